/*
 * Builds a SpendCategoriesContainer from six dependencies: a SpendCategoriesContainerPresenter,
 * UiAuthTools, two analytics objects and two navigators. The factory keeps the module and one
 * provider per dependency, all set at construction. On each get() it pulls a value from every
 * provider and hands the six values to CashFlowModule.providesSpendCategoriesContainer. No result
 * is stored, so repeated get() calls repeat all six lookups and the module call. The module's
 * result passes through checkNotNull, so a null surfaces as a NullPointerException instead of
 * reaching the caller.
 */
package com.fenletra.moneymanagement.cashflow.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics;
import com.fenletra.moneymanagement.cashflow.ui.spendcategories.SpendCategoriesContainer;
import com.fenletra.moneymanagement.cashflow.ui.spendcategories.SpendCategoriesContainerPresenter;
import com.fenletra.netbank.analytics.SpendCategoriesTileAnalytics;
import com.fenletra.netbank.navigation.CashFlowNav;
import com.fenletra.netbank.navigation.SpendCategoriesNav;
import com.fenletra.netbank.utils.UiAuthTools;

public final class CashFlowModule_ProvidesSpendCategoriesContainerFactory implements Factory<SpendCategoriesContainer> {
    private final CashFlowModule module;

    /**
     * Supplies the presenter given to the container; the presenter factory in this package returns
     * this type, though which provider is passed in is decided by whoever calls create.
     */
    private final Provider<SpendCategoriesContainerPresenter> presenterProvider;

    private final Provider<UiAuthTools> authToolsProvider;

    /**
     * This tile analytics type and the DashboardTilesAnalytics below are different types, and they
     * go to the module as separate arguments, tileAnalytics then dashboardTilesAnalytics.
     */
    private final Provider<SpendCategoriesTileAnalytics> analyticsProvider;

    private final Provider<DashboardTilesAnalytics> dashboardTileAnalyticsProvider;

    /**
     * Both navigator types are also produced by the nav factories in this package; the providers
     * actually used here are chosen by the caller of create.
     */
    private final Provider<SpendCategoriesNav> spendCategoriesNavProvider;

    private final Provider<CashFlowNav> cashFlowNavProvider;

    public CashFlowModule_ProvidesSpendCategoriesContainerFactory(CashFlowModule module,
                                                                  Provider<SpendCategoriesContainerPresenter> presenterProvider,
                                                                  Provider<UiAuthTools> authToolsProvider,
                                                                  Provider<SpendCategoriesTileAnalytics> analyticsProvider,
                                                                  Provider<DashboardTilesAnalytics> dashboardTileAnalyticsProvider,
                                                                  Provider<SpendCategoriesNav> spendCategoriesNavProvider,
                                                                  Provider<CashFlowNav> cashFlowNavProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.authToolsProvider = authToolsProvider;
        this.analyticsProvider = analyticsProvider;
        this.dashboardTileAnalyticsProvider = dashboardTileAnalyticsProvider;
        this.spendCategoriesNavProvider = spendCategoriesNavProvider;
        this.cashFlowNavProvider = cashFlowNavProvider;
    }

    /**
     * Static counterpart of the constructor; the six providers are stored unchanged and none is
     * called until get().
     */
    public static CashFlowModule_ProvidesSpendCategoriesContainerFactory create(CashFlowModule module,
                                                                                Provider<SpendCategoriesContainerPresenter> presenterProvider,
                                                                                Provider<UiAuthTools> authToolsProvider,
                                                                                Provider<SpendCategoriesTileAnalytics> analyticsProvider,
                                                                                Provider<DashboardTilesAnalytics> dashboardTileAnalyticsProvider,
                                                                                Provider<SpendCategoriesNav> spendCategoriesNavProvider,
                                                                                Provider<CashFlowNav> cashFlowNavProvider) {
        return new CashFlowModule_ProvidesSpendCategoriesContainerFactory(module,
                presenterProvider,
                authToolsProvider,
                analyticsProvider,
                dashboardTileAnalyticsProvider,
                spendCategoriesNavProvider,
                cashFlowNavProvider);
    }

    /**
     * Accepts all six dependencies directly, so a caller holding them can build the container
     * without providers; the argument order here matches the module method exactly.
     */
    public static SpendCategoriesContainer providesSpendCategoriesContainer(CashFlowModule instance,
                                                                            SpendCategoriesContainerPresenter presenter, UiAuthTools authTools,
                                                                            SpendCategoriesTileAnalytics tileAnalytics, DashboardTilesAnalytics dashboardTilesAnalytics,
                                                                            SpendCategoriesNav spendCategoriesNav, CashFlowNav cashFlowNav) {
        return Preconditions.checkNotNull(instance.providesSpendCategoriesContainer(presenter, authTools,
                tileAnalytics, dashboardTilesAnalytics, spendCategoriesNav, cashFlowNav));
    }

    @Override
    public SpendCategoriesContainer get() {
        // Providers are called in parameter order, presenter first and CashFlowNav last; if one
        // throws, the later ones are not called and the module is not reached.
        return providesSpendCategoriesContainer(module, presenterProvider.get(),
                authToolsProvider.get(), analyticsProvider.get(), dashboardTileAnalyticsProvider.get(), spendCategoriesNavProvider.get(), cashFlowNavProvider.get());
    }
}
