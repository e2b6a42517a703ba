/*
 * Builds BusinessCashFlowSummaryUseCaseProvider from a weekly and a monthly summary use case, each
 * drawn from its own provider. get() resolves both providers on every call and hands them to
 * newInstance. This keeps the weekly-first argument order, which the constructor and create share,
 * in one place.
 */
package com.fenletra.businesscashflow.ui.summary.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BusinessCashFlowSummaryUseCaseProvider_Factory implements Factory<BusinessCashFlowSummaryUseCaseProvider> {
    private final Provider<BusinessCashFlowSummaryMonthlyUseCase> monthlyUseCaseProvider;
    private final Provider<BusinessCashFlowSummaryWeeklyUseCase> weeklyUseCaseProvider;

    @Override
    public BusinessCashFlowSummaryUseCaseProvider get() {
        // The weekly use case is passed first even though the monthly provider field is declared
        // first. The argument order must match newInstance, weekly then monthly.
        return newInstance(this.weeklyUseCaseProvider.get(), this.monthlyUseCaseProvider.get());
    }

    public BusinessCashFlowSummaryUseCaseProvider_Factory(Provider<BusinessCashFlowSummaryWeeklyUseCase> weeklyUseCaseProvider, Provider<BusinessCashFlowSummaryMonthlyUseCase> monthlyUseCaseProvider) {
        this.weeklyUseCaseProvider = weeklyUseCaseProvider;
        this.monthlyUseCaseProvider = monthlyUseCaseProvider;
    }

    public static BusinessCashFlowSummaryUseCaseProvider_Factory create(Provider<BusinessCashFlowSummaryWeeklyUseCase> weeklyUseCaseProvider, Provider<BusinessCashFlowSummaryMonthlyUseCase> monthlyUseCaseProvider) {
        return new BusinessCashFlowSummaryUseCaseProvider_Factory(weeklyUseCaseProvider, monthlyUseCaseProvider);
    }

    public static BusinessCashFlowSummaryUseCaseProvider newInstance(BusinessCashFlowSummaryWeeklyUseCase businessCashFlowSummaryWeeklyUseCase, BusinessCashFlowSummaryMonthlyUseCase businessCashFlowSummaryMonthlyUseCase) {
        return new BusinessCashFlowSummaryUseCaseProvider(businessCashFlowSummaryWeeklyUseCase, businessCashFlowSummaryMonthlyUseCase);
    }
}
