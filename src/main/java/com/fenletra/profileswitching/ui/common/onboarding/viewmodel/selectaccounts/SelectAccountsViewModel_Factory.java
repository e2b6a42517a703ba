/*
 * Builds SelectAccountsViewModel by combining two values known only at call time, the selected
 * BusinessEntity and content string, with eight dependencies drawn from providers. The constructor
 * only stores the providers, so nothing is resolved until get() runs. get() then fetches each
 * dependency and passes everything to newInstance(), which calls the view model constructor.
 * SelectAccountsViewModelFactory_Impl reaches this class through get().
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts;

import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel;
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.profileswitching.business.api.domain.BusinessEntity;
import com.fenletra.profileswitching.business.model.BusinessProfileSetUpModel;
import com.fenletra.profileswitching.business.model.ProfileSetUpModel;
import com.fenletra.profileswitching.ui.analytics.CreateAppProfileAnalytics;
import com.fenletra.profileswitching.ui.flag.BusinessProfileRemoveAccountLogicFlag;

public final class SelectAccountsViewModel_Factory {
  /**
   * There is one provider for each injected constructor dependency, and none of them is read
   * before get().
   */
  private final Provider<BusinessProfileSetUpModel> businessProfileSetupModelProvider;

  private final Provider<ProfileSetUpModel> profileSetUpModelProvider;

  private final Provider<SelectAccountsItemsHelper> selectAccountsItemsHelperProvider;

  private final Provider<MyNotificationsManager> myNotificationManagerProvider;

  private final Provider<CreateAppProfileAnalytics> analyticsProvider;

  private final Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider;

  private final Provider<BusinessCashFlowModel> businessCashFlowModelProvider;

  private final Provider<BusinessProfileRemoveAccountLogicFlag> businessProfileRemoveAccountLogicFlagProvider;

  /**
   * The parameter order here matches create(), which passes its arguments straight through, so the
   * two lists must stay aligned.
   */
  public SelectAccountsViewModel_Factory(
      Provider<BusinessProfileSetUpModel> businessProfileSetupModelProvider,
      Provider<ProfileSetUpModel> profileSetUpModelProvider,
      Provider<SelectAccountsItemsHelper> selectAccountsItemsHelperProvider,
      Provider<MyNotificationsManager> myNotificationManagerProvider,
      Provider<CreateAppProfileAnalytics> analyticsProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider<BusinessProfileRemoveAccountLogicFlag> businessProfileRemoveAccountLogicFlagProvider) {
    this.businessProfileSetupModelProvider = businessProfileSetupModelProvider;
    this.profileSetUpModelProvider = profileSetUpModelProvider;
    this.selectAccountsItemsHelperProvider = selectAccountsItemsHelperProvider;
    this.myNotificationManagerProvider = myNotificationManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.businessCashFlowSwitchProvider = businessCashFlowSwitchProvider;
    this.businessCashFlowModelProvider = businessCashFlowModelProvider;
    this.businessProfileRemoveAccountLogicFlagProvider = businessProfileRemoveAccountLogicFlagProvider;
  }

  /**
   * Java evaluates arguments left to right, so the four setup, helper and notification providers
   * are queried first. The two caller values then go in as the fifth and sixth arguments, followed
   * by analytics, the cash flow switch, the cash flow model and the remove-account flag. A
   * provider that throws stops construction before any later provider is asked.
   */
  public SelectAccountsViewModel get(BusinessEntity selectedEntity, String selectedContent) {
    return newInstance(businessProfileSetupModelProvider.get(), profileSetUpModelProvider.get(), selectAccountsItemsHelperProvider.get(), myNotificationManagerProvider.get(), selectedEntity, selectedContent, analyticsProvider.get(), businessCashFlowSwitchProvider.get(), businessCashFlowModelProvider.get(), businessProfileRemoveAccountLogicFlagProvider.get());
  }

  /**
   * This is the static form of the constructor and creates a new factory on each call.
   */
  public static SelectAccountsViewModel_Factory create(
      Provider<BusinessProfileSetUpModel> businessProfileSetupModelProvider,
      Provider<ProfileSetUpModel> profileSetUpModelProvider,
      Provider<SelectAccountsItemsHelper> selectAccountsItemsHelperProvider,
      Provider<MyNotificationsManager> myNotificationManagerProvider,
      Provider<CreateAppProfileAnalytics> analyticsProvider,
      Provider<BusinessCashFlowSwitch> businessCashFlowSwitchProvider,
      Provider<BusinessCashFlowModel> businessCashFlowModelProvider,
      Provider<BusinessProfileRemoveAccountLogicFlag> businessProfileRemoveAccountLogicFlagProvider) {
    return new SelectAccountsViewModel_Factory(businessProfileSetupModelProvider, profileSetUpModelProvider, selectAccountsItemsHelperProvider, myNotificationManagerProvider, analyticsProvider, businessCashFlowSwitchProvider, businessCashFlowModelProvider, businessProfileRemoveAccountLogicFlagProvider);
  }

  /**
   * Position matters. For example, selectedEntity is the fifth argument and selectedContent the
   * sixth, placed between myNotificationsManager and analytics to mirror the view model
   * constructor. Callers can also use this method directly with objects they have already built,
   * skipping the providers.
   */
  public static SelectAccountsViewModel newInstance(
      BusinessProfileSetUpModel businessProfileSetupModel, ProfileSetUpModel profileSetUpModel,
      SelectAccountsItemsHelper selectAccountsItemsHelper, MyNotificationsManager myNotificationsManager,
      BusinessEntity selectedEntity, String selectedContent,
      CreateAppProfileAnalytics analytics, BusinessCashFlowSwitch businessCashFlowSwitch,
      BusinessCashFlowModel businessCashFlowModel,
      BusinessProfileRemoveAccountLogicFlag businessProfileRemoveAccountLogicFlag) {
    return new SelectAccountsViewModel(businessProfileSetupModel, profileSetUpModel, selectAccountsItemsHelper, myNotificationsManager, selectedEntity, selectedContent, analytics, businessCashFlowSwitch, businessCashFlowModel, businessProfileRemoveAccountLogicFlag);
  }
}
