/*
 * Builds BusinessCashFlowPeriodDetailMonthlySummaryUseCase from five providers: the period details
 * model, the app profiles model, the date provider, the transactions helper and the cash flow
 * switch. The constructor and create() only store the providers. get() pulls one value from each,
 * in constructor-argument order, and passes them to newInstance, which calls the use case
 * constructor. Because newInstance takes ready values, a use case can be built without providers.
 */
package com.fenletra.businesscashflow.ui.period.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.period.BusinessPeriodDetailsModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsHelper;
import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

/**
 * Every get() call builds a new use case object; whether its five dependencies are shared between
 * calls depends on the providers, not on this class.
 */
public final class BusinessCashFlowPeriodDetailMonthlySummaryUseCase_Factory implements Factory<BusinessCashFlowPeriodDetailMonthlySummaryUseCase> {
  private final Provider<BusinessPeriodDetailsModel> businessPeriodDetailsModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  /**
   * Unlike its siblings, this field has no Provider suffix, yet it holds a provider and not a
   * DateProvider.
   */
  private final Provider<DateProvider> dateProvider;

  private final Provider<BusinessCashFlowTransactionsHelper> bcfTransactionsHelperProvider;

  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  public BusinessCashFlowPeriodDetailMonthlySummaryUseCase_Factory(
      Provider<BusinessPeriodDetailsModel> businessPeriodDetailsModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<DateProvider> dateProvider,
      Provider<BusinessCashFlowTransactionsHelper> bcfTransactionsHelperProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider) {
    this.businessPeriodDetailsModelProvider = businessPeriodDetailsModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.dateProvider = dateProvider;
    this.bcfTransactionsHelperProvider = bcfTransactionsHelperProvider;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
  }

  @Override
  public BusinessCashFlowPeriodDetailMonthlySummaryUseCase get() {
    // Argument order matches newInstance's parameters; for example, dateProvider.get() yields the
    // DateProvider passed third.
    return newInstance(businessPeriodDetailsModelProvider.get(), appProfilesModelProvider.get(), dateProvider.get(), bcfTransactionsHelperProvider.get(), businessCashFlowSwitchProvider.get());
  }

  /**
   * create() adds nothing to the constructor and returns the factory itself.
   */
  public static BusinessCashFlowPeriodDetailMonthlySummaryUseCase_Factory create(
      Provider<BusinessPeriodDetailsModel> businessPeriodDetailsModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<DateProvider> dateProvider,
      Provider<BusinessCashFlowTransactionsHelper> bcfTransactionsHelperProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider) {
    return new BusinessCashFlowPeriodDetailMonthlySummaryUseCase_Factory(businessPeriodDetailsModelProvider, appProfilesModelProvider, dateProvider, bcfTransactionsHelperProvider, businessCashFlowSwitchProvider);
  }

  public static BusinessCashFlowPeriodDetailMonthlySummaryUseCase newInstance(
      BusinessPeriodDetailsModel businessPeriodDetailsModel, AppProfilesModel appProfilesModel,
      DateProvider dateProvider, BusinessCashFlowTransactionsHelper bcfTransactionsHelper,
      BusinessCashFlowSwitch businessCashFlowSwitch) {
    // No null checks happen here, so a null from any provider reaches the use case constructor as
    // is.
    return new BusinessCashFlowPeriodDetailMonthlySummaryUseCase(businessPeriodDetailsModel, appProfilesModel, dateProvider, bcfTransactionsHelper, businessCashFlowSwitch);
  }
}
