/*
 * Supplies SpendingInsightsRepository instances that a RepositoryModule builds from a
 * CashFlowService. Each get call resolves the service through its provider and passes it to the
 * static provide method, which calls the module and throws NullPointerException when the module
 * returns null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.data.service.CashFlowService;
import com.fenletra.repository.accountdetails.SpendingInsightsRepository;

public final class RepositoryModule_ProvideSpendingInsightsRepositoryFactory 
 implements Factory<SpendingInsightsRepository> {
    private final RepositoryModule module;

    private final Provider<CashFlowService> cashFlowServiceProvider;

    public RepositoryModule_ProvideSpendingInsightsRepositoryFactory(RepositoryModule module,
            Provider<CashFlowService> cashFlowServiceProvider) {
        this.module = module;
        this.cashFlowServiceProvider = cashFlowServiceProvider;
    }

    @Override
    public SpendingInsightsRepository get() {
        // Every call reaches the module again because this class caches nothing. A single shared
        // repository would have to come from a scope around the factory or from the module itself.
        return provideSpendingInsightsRepository(module, cashFlowServiceProvider.get());
    }

    public static RepositoryModule_ProvideSpendingInsightsRepositoryFactory create(RepositoryModule module,
            Provider<CashFlowService> cashFlowServiceProvider) {
        return new RepositoryModule_ProvideSpendingInsightsRepositoryFactory(module, cashFlowServiceProvider);
    }

    public static SpendingInsightsRepository provideSpendingInsightsRepository(
            RepositoryModule module, CashFlowService cashFlowServiceProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideSpendingInsightsRepository(cashFlowServiceProvider));
    }
}
