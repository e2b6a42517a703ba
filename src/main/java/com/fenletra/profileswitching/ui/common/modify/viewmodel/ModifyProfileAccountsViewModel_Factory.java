/*
 * Builds ModifyProfileAccountsViewModel instances from eight dependency providers. The constructor
 * or the static create() stores the providers. Each get() asks every provider for one value, in a
 * fixed order, and hands the values to newInstance(), which calls the view model constructor.
 * newInstance() can also be called directly with ready values, bypassing the providers.
 */
package com.fenletra.profileswitching.ui.common.modify.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.profileswitching.business.model.BusinessProfileSetUpModel;
import com.fenletra.profileswitching.ui.analytics.ModifyProfileAccountsAnalytics;
import com.fenletra.profileswitching.ui.flag.BusinessProfileRemoveAccountLogicFlag;

public final class ModifyProfileAccountsViewModel_Factory implements Factory<ModifyProfileAccountsViewModel> {
  /**
   * The eight providers are read only in get(), so none is asked for a value until a view model is
   * requested.
   */
  private final Provider<BusinessProfileSetUpModel> businessProfileSetupModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  private final Provider<ModifyProfileAccountsAnalytics> analyticsProvider;

  private final Provider<BusinessCashFlowModel> businessCashFlowModelProvider;

  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final Provider<BusinessProfileRemoveAccountLogicFlag> businessProfileRemoveAccountLogicFlagProvider;

  /**
   * Asked for a handle on every get(), so each view model receives whatever handle the provider
   * supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ModifyProfileAccountsViewModel_Factory(
      Provider<BusinessProfileSetUpModel> businessProfileSetupModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<ModifyProfileAccountsAnalytics> analyticsProvider,
      Provider<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessProfileRemoveAccountLogicFlag> businessProfileRemoveAccountLogicFlagProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Stores references only; no provider is invoked during construction.
    this.businessProfileSetupModelProvider = businessProfileSetupModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.businessCashFlowModelProvider = businessCashFlowModelProvider;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
    this.businessProfileRemoveAccountLogicFlagProvider = businessProfileRemoveAccountLogicFlagProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ModifyProfileAccountsViewModel get() {
    // Each call returns a new view model and calls get() once on all eight providers. The argument
    // order must match newInstance's parameter order; because the eight types are all distinct, a
    // swap would not compile.
    return newInstance(businessProfileSetupModelProvider.get(), appProfilesModelProvider.get(), myNotificationsManagerProvider.get(), analyticsProvider.get(), businessCashFlowModelProvider.get(), businessCashFlowSwitchProvider.get(), businessProfileRemoveAccountLogicFlagProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to the constructor: a static entry point taking the same eight providers in the
   * same order.
   */
  public static ModifyProfileAccountsViewModel_Factory create(
      Provider<BusinessProfileSetUpModel> businessProfileSetupModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<ModifyProfileAccountsAnalytics> analyticsProvider,
      Provider<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessProfileRemoveAccountLogicFlag> businessProfileRemoveAccountLogicFlagProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ModifyProfileAccountsViewModel_Factory(businessProfileSetupModelProvider, appProfilesModelProvider, myNotificationsManagerProvider, analyticsProvider, businessCashFlowModelProvider, businessCashFlowSwitchProvider, businessProfileRemoveAccountLogicFlagProvider, savedStateHandleProvider);
  }

  /**
   * Takes resolved dependencies rather than providers. get() funnels through here, so a change to
   * the view model constructor is made in this one call.
   */
  public static ModifyProfileAccountsViewModel newInstance(
      BusinessProfileSetUpModel businessProfileSetupModel, AppProfilesModel appProfilesModel,
      MyNotificationsManager myNotificationsManager, ModifyProfileAccountsAnalytics analytics,
      BusinessCashFlowModel businessCashFlowModel, BusinessCashFlowSwitch businessCashFlowSwitch,
      BusinessProfileRemoveAccountLogicFlag businessProfileRemoveAccountLogicFlag,
      SavedStateHandle savedStateHandle) {
    // Argument order follows the view model constructor's parameter order exactly.
    return new ModifyProfileAccountsViewModel(businessProfileSetupModel, appProfilesModel, myNotificationsManager, analytics, businessCashFlowModel, businessCashFlowSwitch, businessProfileRemoveAccountLogicFlag, savedStateHandle);
  }
}
