/*
 * Supplies a SpendCategoriesNav on demand by fetching an Application, a CategoryDrillDownNav and a
 * CategorySummaryNav from their providers and handing them to
 * CashFlowModule.provideSpendCategoriesNav. It holds no state beyond the module and the three
 * providers set at construction. It caches nothing, so each get() repeats the lookups and the
 * module call. A null from the module surfaces as a NullPointerException.
 */
package com.fenletra.moneymanagement.cashflow.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav;
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav;
import com.fenletra.netbank.navigation.SpendCategoriesNav;

public final class CashFlowModule_ProvideSpendCategoriesNavFactory implements Factory<SpendCategoriesNav> {
    private final CashFlowModule module;

    private final Provider<Application> appContextProvider;

    private final Provider<CategoryDrillDownNav> categoryDrillDownNavProvider;

    private final Provider<CategorySummaryNav> categorySummaryNavProvider;

    public CashFlowModule_ProvideSpendCategoriesNavFactory(CashFlowModule module,
                                                           Provider<Application> appContextProvider,
                                                           Provider<CategoryDrillDownNav> categoryDrillDownNavProvider,
                                                           Provider<CategorySummaryNav> categorySummaryNavProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.categoryDrillDownNavProvider = categoryDrillDownNavProvider;
        this.categorySummaryNavProvider = categorySummaryNavProvider;
    }

    /**
     * Static counterpart of the constructor; the providers are stored unchanged and not called
     * until get().
     */
    public static CashFlowModule_ProvideSpendCategoriesNavFactory create(CashFlowModule module,
                                                                         Provider<Application> appContextProvider,
                                                                         Provider<CategoryDrillDownNav> categoryDrillDownNavProvider,
                                                                         Provider<CategorySummaryNav> categorySummaryNavProvider) {
        return new CashFlowModule_ProvideSpendCategoriesNavFactory(module,
                appContextProvider,
                categoryDrillDownNavProvider,
                categorySummaryNavProvider);
    }

    /**
     * Usable without any providers when the three dependencies are already in hand; the module's
     * result passes through checkNotNull before it is returned.
     */
    public static SpendCategoriesNav provideSpendCategoriesNav(CashFlowModule instance, Application appContext,
                                                               CategoryDrillDownNav categoryDrillDownNav, CategorySummaryNav categorySummaryNav) {
        return Preconditions.checkNotNull(instance.provideSpendCategoriesNav(appContext, categoryDrillDownNav, categorySummaryNav));
    }

    @Override
    public SpendCategoriesNav get() {
        // Providers are queried in parameter order, drill-down before summary, on every call;
        // whether the same instances come back depends on those providers, not on this class.
        return provideSpendCategoriesNav(module,
                appContextProvider.get(),
                categoryDrillDownNavProvider.get(),
                categorySummaryNavProvider.get());
    }
}
