/*
 * Exposes the CashFlowDashboardUseCase interface by taking a CashFlowDashboardUseCaseImpl from its
 * provider and passing it through CashFlowModule.providesCashFlowDashboardUseCase, which decides
 * what object is returned. Each get() asks the provider again and calls the module again, and a
 * null result throws a NullPointerException.
 */
package com.fenletra.moneymanagement.cashflow.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.business.dashboard.CashFlowDashboardUseCase;
import com.fenletra.moneymanagement.cashflow.business.dashboard.CashFlowDashboardUseCaseImpl;

public final class CashFlowModule_ProvidesCashFlowDashboardUseCaseFactory implements Factory<CashFlowDashboardUseCase> {
    private final CashFlowModule module;

    private final Provider<CashFlowDashboardUseCaseImpl> useCaseProvider;

    public CashFlowModule_ProvidesCashFlowDashboardUseCaseFactory(CashFlowModule module,
                                                                  Provider<CashFlowDashboardUseCaseImpl> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    public static CashFlowModule_ProvidesCashFlowDashboardUseCaseFactory create(CashFlowModule module,
                                                                                Provider<CashFlowDashboardUseCaseImpl> useCaseProvider) {
        return new CashFlowModule_ProvidesCashFlowDashboardUseCaseFactory(module, useCaseProvider);
    }

    /**
     * Binds an implementation that is already built, without a provider; callers get whatever the
     * module returns, checked to be non-null.
     */
    public static CashFlowDashboardUseCase providesCashFlowDashboardUseCase(CashFlowModule instance,
                                                                            CashFlowDashboardUseCaseImpl cashFlowDashboardUseCaseImpl) {
        return Preconditions.checkNotNull(instance.providesCashFlowDashboardUseCase(cashFlowDashboardUseCaseImpl));
    }

    @Override
    public CashFlowDashboardUseCase get() {
        // The implementation is fetched before the module is called, so a failure in its provider
        // stops the call before the module runs.
        return providesCashFlowDashboardUseCase(module, useCaseProvider.get());
    }
}
