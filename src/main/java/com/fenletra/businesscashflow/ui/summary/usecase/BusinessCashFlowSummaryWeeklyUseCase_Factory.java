/*
 * Builds BusinessCashFlowSummaryWeeklyUseCase from a cash-flow model provider and a weekly
 * validator provider. get() resolves both providers and passes the values to newInstance, which
 * calls the use case constructor. Compared with the monthly factory, this one needs no profile,
 * date or transaction-helper dependencies.
 */
package com.fenletra.businesscashflow.ui.summary.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowWeeklyValidator;

public final class BusinessCashFlowSummaryWeeklyUseCase_Factory implements Factory<BusinessCashFlowSummaryWeeklyUseCase> {
    private final Provider<BusinessCashFlowModel> businessCashFlowModelProvider;
    private final Provider<BusinessCashFlowWeeklyValidator> weeklySummaryValidatorProvider;

    @Override
    public BusinessCashFlowSummaryWeeklyUseCase get() {
        // Both providers are queried on every call, so each get() builds a fresh use case. Whether
        // the model and validator inside it are shared is decided by the providers' scoping.
        return newInstance(this.businessCashFlowModelProvider.get(), this.weeklySummaryValidatorProvider.get());
    }

    public BusinessCashFlowSummaryWeeklyUseCase_Factory(Provider<BusinessCashFlowModel> businessCashFlowModelProvider, Provider<BusinessCashFlowWeeklyValidator> weeklySummaryValidatorProvider) {
        this.businessCashFlowModelProvider = businessCashFlowModelProvider;
        this.weeklySummaryValidatorProvider = weeklySummaryValidatorProvider;
    }

    public static BusinessCashFlowSummaryWeeklyUseCase_Factory create(Provider<BusinessCashFlowModel> businessCashFlowModelProvider, Provider<BusinessCashFlowWeeklyValidator> weeklySummaryValidatorProvider) {
        return new BusinessCashFlowSummaryWeeklyUseCase_Factory(businessCashFlowModelProvider, weeklySummaryValidatorProvider);
    }

    /**
     * Argument order is model then validator, the same as in create and the constructor. Callers
     * holding concrete instances can use this method without any providers.
     */
    public static BusinessCashFlowSummaryWeeklyUseCase newInstance(BusinessCashFlowModel businessCashFlowModel, BusinessCashFlowWeeklyValidator businessCashFlowWeeklyValidator) {
        return new BusinessCashFlowSummaryWeeklyUseCase(businessCashFlowModel, businessCashFlowWeeklyValidator);
    }
}
