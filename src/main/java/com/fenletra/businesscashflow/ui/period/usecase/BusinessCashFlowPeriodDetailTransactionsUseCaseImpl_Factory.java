/*
 * Builds BusinessCashFlowPeriodDetailTransactionsUseCaseImpl from four providers: the period
 * details model, the app profiles model, the transactions helper and the cash flow switch. The
 * constructor and create() only store the providers. get() resolves each one once, in constructor
 * order, and hands the values to newInstance, which calls the constructor. It takes the same
 * inputs as the monthly summary factory, apart from the date provider.
 */
package com.fenletra.businesscashflow.ui.period.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.period.BusinessPeriodDetailsModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsHelper;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class BusinessCashFlowPeriodDetailTransactionsUseCaseImpl_Factory implements Factory<BusinessCashFlowPeriodDetailTransactionsUseCaseImpl> {
  /**
   * This field is named modelProvider, but it supplies the same BusinessPeriodDetailsModel type
   * that the monthly summary factory calls businessPeriodDetailsModelProvider.
   */
  private final Provider<BusinessPeriodDetailsModel> modelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<BusinessCashFlowTransactionsHelper> bcfTransactionsHelperProvider;

  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  public BusinessCashFlowPeriodDetailTransactionsUseCaseImpl_Factory(
      Provider<BusinessPeriodDetailsModel> modelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessCashFlowTransactionsHelper> bcfTransactionsHelperProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider) {
    this.modelProvider = modelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.bcfTransactionsHelperProvider = bcfTransactionsHelperProvider;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
  }

  @Override
  public BusinessCashFlowPeriodDetailTransactionsUseCaseImpl get() {
    // Providers are asked in field order; if one throws, no use case is built and the later
    // providers are not asked.
    return newInstance(modelProvider.get(), appProfilesModelProvider.get(), bcfTransactionsHelperProvider.get(), businessCashFlowSwitchProvider.get());
  }

  public static BusinessCashFlowPeriodDetailTransactionsUseCaseImpl_Factory create(
      Provider<BusinessPeriodDetailsModel> modelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessCashFlowTransactionsHelper> bcfTransactionsHelperProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider) {
    // create() adds nothing to the constructor and returns the factory itself.
    return new BusinessCashFlowPeriodDetailTransactionsUseCaseImpl_Factory(modelProvider, appProfilesModelProvider, bcfTransactionsHelperProvider, businessCashFlowSwitchProvider);
  }

  public static BusinessCashFlowPeriodDetailTransactionsUseCaseImpl newInstance(
      BusinessPeriodDetailsModel model, AppProfilesModel appProfilesModel,
      BusinessCashFlowTransactionsHelper bcfTransactionsHelper,
      BusinessCashFlowSwitch businessCashFlowSwitch) {
    // No null checks happen here, so a null value from any provider reaches the use case
    // constructor unchanged.
    return new BusinessCashFlowPeriodDetailTransactionsUseCaseImpl(model, appProfilesModel, bcfTransactionsHelper, businessCashFlowSwitch);
  }
}
