/*
 * Builds BusinessCashFlowSummaryMonthlyUseCase objects from five providers. The constructor or
 * create stores the providers; each get() then pulls one value from every provider and passes them
 * to newInstance, which calls the use case constructor directly. newInstance can also be called on
 * its own when all five dependencies are already at hand, skipping the providers entirely.
 */
package com.fenletra.businesscashflow.ui.summary.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowMonthlyValidator;
import com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsHelper;
import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class BusinessCashFlowSummaryMonthlyUseCase_Factory implements Factory<BusinessCashFlowSummaryMonthlyUseCase> {
    /**
     * The fields are declared in a different order from the constructor parameters. Only the
     * parameter order of the constructor, create and newInstance affects wiring: model, profiles,
     * dates, validator, helper.
     */
    private final Provider<AppProfilesModel> appProfilesModelProvider;
    private final Provider<BusinessCashFlowModel> businessCashFlowModelProvider;
    private final Provider<BusinessCashFlowTransactionsHelper> bcfTransactionsHelperProvider;
    private final Provider<DateProvider> dateProvider;
    private final Provider<BusinessCashFlowMonthlyValidator> monthlySummaryValidatorProvider;

    @Override
    public BusinessCashFlowSummaryMonthlyUseCase get() {
        // Every provider is asked again on each call. Whether the new use case shares its
        // collaborators with other objects therefore depends on how those providers are scoped,
        // not on this class.
        return newInstance(this.businessCashFlowModelProvider.get(), this.appProfilesModelProvider.get(), this.dateProvider.get(), this.monthlySummaryValidatorProvider.get(), this.bcfTransactionsHelperProvider.get());
    }

    public BusinessCashFlowSummaryMonthlyUseCase_Factory(Provider<BusinessCashFlowModel> businessCashFlowModelProvider, Provider<AppProfilesModel> appProfilesModelProvider, Provider<DateProvider> dateProvider, Provider<BusinessCashFlowMonthlyValidator> monthlySummaryValidatorProvider, Provider<BusinessCashFlowTransactionsHelper> bcfTransactionsHelperProvider) {
        this.businessCashFlowModelProvider = businessCashFlowModelProvider;
        this.appProfilesModelProvider = appProfilesModelProvider;
        this.dateProvider = dateProvider;
        this.monthlySummaryValidatorProvider = monthlySummaryValidatorProvider;
        this.bcfTransactionsHelperProvider = bcfTransactionsHelperProvider;
    }

    /**
     * Same parameter order as the constructor. It only wraps the providers and does no null
     * checks; a null provider fails later, on the first get().
     */
    public static BusinessCashFlowSummaryMonthlyUseCase_Factory create(Provider<BusinessCashFlowModel> businessCashFlowModelProvider, Provider<AppProfilesModel> appProfilesModelProvider, Provider<DateProvider> dateProvider, Provider<BusinessCashFlowMonthlyValidator> monthlySummaryValidatorProvider, Provider<BusinessCashFlowTransactionsHelper> bcfTransactionsHelperProvider) {
        return new BusinessCashFlowSummaryMonthlyUseCase_Factory(businessCashFlowModelProvider, appProfilesModelProvider, dateProvider, monthlySummaryValidatorProvider, bcfTransactionsHelperProvider);
    }

    /**
     * Takes ready values rather than providers, so callers that already hold the dependencies
     * build the use case without a factory instance.
     */
    public static BusinessCashFlowSummaryMonthlyUseCase newInstance(BusinessCashFlowModel businessCashFlowModel, AppProfilesModel appProfilesModel, DateProvider dateProvider, BusinessCashFlowMonthlyValidator businessCashFlowMonthlyValidator, BusinessCashFlowTransactionsHelper businessCashFlowTransactionsHelper) {
        return new BusinessCashFlowSummaryMonthlyUseCase(businessCashFlowModel, appProfilesModel, dateProvider, businessCashFlowMonthlyValidator, businessCashFlowTransactionsHelper);
    }
}
