package com.fenletra.businesscashflow.ui.summary.usecase;

import RequiredModules.BindingFactory;
import RequiredModules.Provider2;

/**
 * Supplies a BusinessCashFlowSummaryUseCaseProvider that holds one weekly and one monthly use
 * case. Both are fetched from their providers on every get().
 */
public final class BusinessCashFlowSummaryUseCaseProvider_Factory implements BindingFactory<BusinessCashFlowSummaryUseCaseProvider> {
    private final Provider2<BusinessCashFlowSummaryMonthlyUseCase> monthlyUseCaseProvider;
    private final Provider2<BusinessCashFlowSummaryWeeklyUseCase> weeklyUseCaseProvider;

    @Override
    public BusinessCashFlowSummaryUseCaseProvider get() {
        // Weekly comes before monthly here, in the constructor and in newInstance, even though the
        // fields list monthly first.
        return newInstance(this.weeklyUseCaseProvider.get(), this.monthlyUseCaseProvider.get());
    }

    public BusinessCashFlowSummaryUseCaseProvider_Factory(Provider2<BusinessCashFlowSummaryWeeklyUseCase> weeklyUseCaseProvider, Provider2<BusinessCashFlowSummaryMonthlyUseCase> monthlyUseCaseProvider) {
        this.weeklyUseCaseProvider = weeklyUseCaseProvider;
        this.monthlyUseCaseProvider = monthlyUseCaseProvider;
    }

    public static BusinessCashFlowSummaryUseCaseProvider_Factory create(Provider2<BusinessCashFlowSummaryWeeklyUseCase> weeklyUseCaseProvider, Provider2<BusinessCashFlowSummaryMonthlyUseCase> monthlyUseCaseProvider) {
        return new BusinessCashFlowSummaryUseCaseProvider_Factory(weeklyUseCaseProvider, monthlyUseCaseProvider);
    }

    public static BusinessCashFlowSummaryUseCaseProvider newInstance(BusinessCashFlowSummaryWeeklyUseCase businessCashFlowSummaryWeeklyUseCase, BusinessCashFlowSummaryMonthlyUseCase businessCashFlowSummaryMonthlyUseCase) {
        return new BusinessCashFlowSummaryUseCaseProvider(businessCashFlowSummaryWeeklyUseCase, businessCashFlowSummaryMonthlyUseCase);
    }
}
