package com.fenletra.businesscashflow.ui.summary.usecase;

import RequiredModules.BindingFactory;
import RequiredModules.Provider2;

import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowWeeklyValidator;

/**
 * Builds the weekly summary use case from only the model and the weekly validator. Unlike the
 * monthly factory, it takes no profiles, date provider or transactions helper.
 */
public final class BusinessCashFlowSummaryWeeklyUseCase_Factory implements BindingFactory<BusinessCashFlowSummaryWeeklyUseCase> {
    private final Provider2<BusinessCashFlowModel> businessCashFlowModelProvider;
    private final Provider2<BusinessCashFlowWeeklyValidator> weeklySummaryValidatorProvider;

    @Override
    public BusinessCashFlowSummaryWeeklyUseCase get() {
        // Both providers are queried on each call, so each get() builds a new use case.
        return newInstance(this.businessCashFlowModelProvider.get(), this.weeklySummaryValidatorProvider.get());
    }

    public BusinessCashFlowSummaryWeeklyUseCase_Factory(Provider2<BusinessCashFlowModel> businessCashFlowModelProvider, Provider2<BusinessCashFlowWeeklyValidator> weeklySummaryValidatorProvider) {
        this.businessCashFlowModelProvider = businessCashFlowModelProvider;
        this.weeklySummaryValidatorProvider = weeklySummaryValidatorProvider;
    }

    public static BusinessCashFlowSummaryWeeklyUseCase_Factory create(Provider2<BusinessCashFlowModel> businessCashFlowModelProvider, Provider2<BusinessCashFlowWeeklyValidator> weeklySummaryValidatorProvider) {
        return new BusinessCashFlowSummaryWeeklyUseCase_Factory(businessCashFlowModelProvider, weeklySummaryValidatorProvider);
    }

    public static BusinessCashFlowSummaryWeeklyUseCase newInstance(BusinessCashFlowModel businessCashFlowModel, BusinessCashFlowWeeklyValidator businessCashFlowWeeklyValidator) {
        return new BusinessCashFlowSummaryWeeklyUseCase(businessCashFlowModel, businessCashFlowWeeklyValidator);
    }
}
