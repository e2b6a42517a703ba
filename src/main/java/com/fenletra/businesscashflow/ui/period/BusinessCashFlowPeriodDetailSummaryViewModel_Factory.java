/*
 * Builds the period detail summary view model from six dependencies. The constructor stores one
 * provider per dependency. get() asks each provider for an instance and passes them, in a fixed
 * order, to newInstance, which calls the view model constructor. create gives the same
 * construction through a static entry point, and the SavedStateHandle supplied by its provider is
 * one of the inputs.
 */
package com.fenletra.businesscashflow.ui.period;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.businesscashflow.business.period.BusinessPeriodDetailsModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowPeriodDetailAnalytics;
import com.fenletra.businesscashflow.ui.period.usecase.BusinessCashFlowPeriodDetailSummaryUseCaseProvider;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class BusinessCashFlowPeriodDetailSummaryViewModel_Factory implements Factory<BusinessCashFlowPeriodDetailSummaryViewModel> {
  /**
   * There is one provider field per view model constructor argument, in the same order newInstance
   * takes them.
   */
  private final Provider<BusinessCashFlowPeriodDetailSummaryUseCaseProvider> bcfPeriodDetailSummaryUseCaseProvider;

  private final Provider<BusinessPeriodDetailsModel> bcfPeriodDetailsModelProvider;

  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final Provider<BusinessCashFlowPeriodDetailAnalytics> bcfPeriodDetailAnalyticsProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  /**
   * Supplies the saved state handle passed as the last constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BusinessCashFlowPeriodDetailSummaryViewModel_Factory(
      Provider<BusinessCashFlowPeriodDetailSummaryUseCaseProvider> bcfPeriodDetailSummaryUseCaseProvider,
      Provider<BusinessPeriodDetailsModel> bcfPeriodDetailsModelProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowPeriodDetailAnalytics> bcfPeriodDetailAnalyticsProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.bcfPeriodDetailSummaryUseCaseProvider = bcfPeriodDetailSummaryUseCaseProvider;
    this.bcfPeriodDetailsModelProvider = bcfPeriodDetailsModelProvider;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
    this.bcfPeriodDetailAnalyticsProvider = bcfPeriodDetailAnalyticsProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BusinessCashFlowPeriodDetailSummaryViewModel get() {
    // Each call asks all six providers again and builds a new view model. Nothing is cached here,
    // so any sharing of dependencies depends on the providers.
    return newInstance(bcfPeriodDetailSummaryUseCaseProvider.get(), bcfPeriodDetailsModelProvider.get(), businessCashFlowSwitchProvider.get(), bcfPeriodDetailAnalyticsProvider.get(), appProfilesModelProvider.get(), savedStateHandleProvider.get());
  }

  public static BusinessCashFlowPeriodDetailSummaryViewModel_Factory create(
      Provider<BusinessCashFlowPeriodDetailSummaryUseCaseProvider> bcfPeriodDetailSummaryUseCaseProvider,
      Provider<BusinessPeriodDetailsModel> bcfPeriodDetailsModelProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowPeriodDetailAnalytics> bcfPeriodDetailAnalyticsProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Static equivalent of the constructor with the same argument order.
    return new BusinessCashFlowPeriodDetailSummaryViewModel_Factory(bcfPeriodDetailSummaryUseCaseProvider, bcfPeriodDetailsModelProvider, businessCashFlowSwitchProvider, bcfPeriodDetailAnalyticsProvider, appProfilesModelProvider, savedStateHandleProvider);
  }

  public static BusinessCashFlowPeriodDetailSummaryViewModel newInstance(
      BusinessCashFlowPeriodDetailSummaryUseCaseProvider bcfPeriodDetailSummaryUseCaseProvider,
      BusinessPeriodDetailsModel bcfPeriodDetailsModel, BusinessCashFlowSwitch businessCashFlowSwitch,
      BusinessCashFlowPeriodDetailAnalytics bcfPeriodDetailAnalytics,
      AppProfilesModel appProfilesModel, SavedStateHandle savedStateHandle) {
    // This is the single construction point for get and any direct caller. The argument order
    // follows the constructor: use case provider, details model, switch, analytics, profiles
    // model, saved state handle.
    return new BusinessCashFlowPeriodDetailSummaryViewModel(bcfPeriodDetailSummaryUseCaseProvider, bcfPeriodDetailsModel, businessCashFlowSwitch, bcfPeriodDetailAnalytics, appProfilesModel, savedStateHandle);
  }
}
