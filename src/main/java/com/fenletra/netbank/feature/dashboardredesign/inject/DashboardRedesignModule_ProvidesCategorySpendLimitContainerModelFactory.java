/*
 * Produces a CategorySpendLimitContainerModel, the same type the spend-limit container factory in
 * this package asks for, from a spend-limit repository, a CategoryBudgetSwitch and a
 * TransactionCategoriesManager. get() resolves the three providers and passes them through the
 * static helper to DashboardRedesignModule.providesCategorySpendLimitContainerModel, which does
 * the actual construction. A null model is rejected with NullPointerException before it can reach
 * any consumer.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.categorybudget.business.featureflag.CategoryBudgetSwitch;
import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository;
import com.fenletra.categorybudget.ui.screens.dashboard.CategorySpendLimitContainerModel;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;

/**
 * Wraps the {@link DashboardRedesignModule#providesCategorySpendLimitContainerModel} method.
 */
public final class
DashboardRedesignModule_ProvidesCategorySpendLimitContainerModelFactory implements Factory<CategorySpendLimitContainerModel> {
    private final DashboardRedesignModule module;
    /**
     * Kept as providers rather than values, so the repository, switch and manager are resolved
     * only when a model is requested.
     */
    private final Provider<CategorySpendLimitRepository> repositoryProvider;
    private final Provider<CategoryBudgetSwitch> categoryBudgetSwitchProvider;
    private final Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider;

    public DashboardRedesignModule_ProvidesCategorySpendLimitContainerModelFactory(
        DashboardRedesignModule module,
        Provider<CategorySpendLimitRepository> repositoryProvider,
        Provider<CategoryBudgetSwitch> categoryBudgetSwitchProvider,
        Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.categoryBudgetSwitchProvider = categoryBudgetSwitchProvider;
        this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
    }

    public static DashboardRedesignModule_ProvidesCategorySpendLimitContainerModelFactory create(DashboardRedesignModule module, Provider<CategorySpendLimitRepository> repositoryProvider, Provider<CategoryBudgetSwitch> categoryBudgetSwitchProvider, Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
        return new DashboardRedesignModule_ProvidesCategorySpendLimitContainerModelFactory(module, repositoryProvider, categoryBudgetSwitchProvider, transactionCategoriesManagerProvider);
    }

    public static CategorySpendLimitContainerModel providesCategorySpendLimitContainerModel(
        DashboardRedesignModule instance, CategorySpendLimitRepository categorySpendLimitRepository, CategoryBudgetSwitch categoryBudgetSwitch,
        TransactionCategoriesManager transactionCategoriesManager) {

        // The static form lets code holding already-resolved dependencies build the model without
        // wrapping them in providers; the null check still applies on that path.
        return Preconditions.checkNotNull(
            instance.providesCategorySpendLimitContainerModel(categorySpendLimitRepository, categoryBudgetSwitch, transactionCategoriesManager));
    }

    @Override
    public CategorySpendLimitContainerModel get() {
        // Providers are read in the order repository, switch, manager, and the module method runs
        // anew for each call.
        return providesCategorySpendLimitContainerModel(module, repositoryProvider.get(), categoryBudgetSwitchProvider.get(), transactionCategoriesManagerProvider.get());
    }
}
