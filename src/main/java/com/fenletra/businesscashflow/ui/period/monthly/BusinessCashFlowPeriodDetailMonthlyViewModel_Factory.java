/*
 * Builds BusinessCashFlowPeriodDetailMonthlyViewModel from six providers. The constructor and
 * create only store the providers, and nothing is fetched from them until get is called. get pulls
 * one value from every provider and hands them to newInstance in the constructor's parameter
 * order. newInstance can also be called directly with ready values, which bypasses the providers
 * entirely.
 */
package com.fenletra.businesscashflow.ui.period.monthly;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.businesscashflow.business.period.BusinessPeriodDetailsModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowPeriodDetailAnalytics;
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailContract;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

import kotlinx.coroutines.flow.SharedFlow;

public final class BusinessCashFlowPeriodDetailMonthlyViewModel_Factory implements Factory<BusinessCashFlowPeriodDetailMonthlyViewModel> {
  private final Provider<BusinessPeriodDetailsModel> modelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final Provider<BusinessCashFlowPeriodDetailAnalytics> analyticsProvider;

  /**
   * Gives the host event flow of type SharedFlow that the view model is built with.
   */
  private final Provider<SharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent>> hostEventFlowProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * A null provider is not rejected here; it would only fail later, when get dereferences it.
   */
  public BusinessCashFlowPeriodDetailMonthlyViewModel_Factory(
      Provider<BusinessPeriodDetailsModel> modelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowPeriodDetailAnalytics> analyticsProvider,
      Provider<SharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent>> hostEventFlowProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.modelProvider = modelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
    this.analyticsProvider = analyticsProvider;
    this.hostEventFlowProvider = hostEventFlowProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BusinessCashFlowPeriodDetailMonthlyViewModel get() {
    // Each call fetches values again and constructs a new view model; whether the dependencies
    // themselves are shared depends on how the supplied providers are scoped. Arguments are
    // evaluated left to right, so an exception from an earlier provider means the later ones are
    // never queried.
    return newInstance(modelProvider.get(), appProfilesModelProvider.get(), businessCashFlowSwitchProvider.get(), analyticsProvider.get(), hostEventFlowProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to the constructor; every call returns a new factory rather than a shared one.
   */
  public static BusinessCashFlowPeriodDetailMonthlyViewModel_Factory create(
      Provider<BusinessPeriodDetailsModel> modelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowPeriodDetailAnalytics> analyticsProvider,
      Provider<SharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent>> hostEventFlowProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BusinessCashFlowPeriodDetailMonthlyViewModel_Factory(modelProvider, appProfilesModelProvider, businessCashFlowSwitchProvider, analyticsProvider, hostEventFlowProvider, savedStateHandleProvider);
  }

  /**
   * Passes its arguments straight to the view model constructor. This is the one place that calls
   * that constructor, so a change to its parameters also has to be carried through the fields, the
   * constructor, create and get above.
   */
  public static BusinessCashFlowPeriodDetailMonthlyViewModel newInstance(
      BusinessPeriodDetailsModel model, AppProfilesModel appProfilesModel,
      BusinessCashFlowSwitch businessCashFlowSwitch, BusinessCashFlowPeriodDetailAnalytics analytics,
      SharedFlow<BusinessCashFlowPeriodDetailContract.HostEvent> hostEventFlow, SavedStateHandle savedStateHandle) {
    return new BusinessCashFlowPeriodDetailMonthlyViewModel(model, appProfilesModel, businessCashFlowSwitch, analytics, hostEventFlow, savedStateHandle);
  }
}
