/*
 * Builds ProfileUpliftViewModel for Dagger from ten dependencies: auth tools, the profile model,
 * app info, two feature switches, an app-profiles feature helper and model, a business feedback
 * helper, the notifications manager and profile analytics. The factory keeps one provider per
 * dependency and resolves nothing until get(). get() asks every provider for a value in
 * constructor order and passes the values to newInstance. A change to the view model's constructor
 * therefore needs matching changes to the fields, both parameter lists and each argument line
 * here.
 */
package com.fenletra.profile.ui.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.application.AppInfo;
import com.fenletra.dashboard.business.utils.BusinessProfileDashboardFeedbackHelper;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.customersegmentation.CustomerSegmentationSwitch;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profile.business.ProfileModel;
import com.fenletra.profile.ui.legacy.analytics.ProfileAnalytics;
import com.fenletra.profile.ui.legacy.featureflagging.ProfileSwitch;
import com.fenletra.profile.ui.legacy.main.AppProfilesProfileFeatureHelper;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

/**
 * Implements Factory so the instance bound into Hilt's view model map in
 * ProfileUpliftViewModel_HiltModules can be created on request.
 */
public final class ProfileUpliftViewModel_Factory implements Factory<ProfileUpliftViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are looked up on every get()
   * call; whether that gives a new object or a shared one depends on each provider's scope.
   */
  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<ProfileSwitch> profileSwitchProvider;

  private final Provider<CustomerSegmentationSwitch> customerSegmentationSwitchProvider;

  private final Provider<AppProfilesProfileFeatureHelper> featureHelperProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider;

  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  private final Provider<ProfileAnalytics> profileAnalyticsProvider;

  /**
   * Arguments are stored as given and nothing is checked for null, so a null provider only
   * surfaces as a NullPointerException when get() calls it.
   */
  public ProfileUpliftViewModel_Factory(Provider<UiAuthTools> authToolsProvider,
      Provider<ProfileModel> profileModelProvider, Provider<AppInfo> appInfoProvider,
      Provider<ProfileSwitch> profileSwitchProvider,
      Provider<CustomerSegmentationSwitch> customerSegmentationSwitchProvider,
      Provider<AppProfilesProfileFeatureHelper> featureHelperProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<ProfileAnalytics> profileAnalyticsProvider) {
    this.authToolsProvider = authToolsProvider;
    this.profileModelProvider = profileModelProvider;
    this.appInfoProvider = appInfoProvider;
    this.profileSwitchProvider = profileSwitchProvider;
    this.customerSegmentationSwitchProvider = customerSegmentationSwitchProvider;
    this.featureHelperProvider = featureHelperProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.businessProfileDashboardFeedbackHelperProvider = businessProfileDashboardFeedbackHelperProvider;
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
    this.profileAnalyticsProvider = profileAnalyticsProvider;
  }

  @Override
  public ProfileUpliftViewModel get() {
    // The argument order must match newInstance and the constructor exactly. All ten parameter
    // types are distinct, so a swapped pair fails to compile, but that protection lasts only while
    // no two parameters share a type.
    return newInstance(authToolsProvider.get(), profileModelProvider.get(), appInfoProvider.get(), profileSwitchProvider.get(), customerSegmentationSwitchProvider.get(), featureHelperProvider.get(), appProfilesModelProvider.get(), businessProfileDashboardFeedbackHelperProvider.get(), myNotificationsManagerProvider.get(), profileAnalyticsProvider.get());
  }

  /**
   * Static creator with the same parameter order as the constructor; it wraps new without adding
   * any logic.
   */
  public static ProfileUpliftViewModel_Factory create(Provider<UiAuthTools> authToolsProvider,
      Provider<ProfileModel> profileModelProvider, Provider<AppInfo> appInfoProvider,
      Provider<ProfileSwitch> profileSwitchProvider,
      Provider<CustomerSegmentationSwitch> customerSegmentationSwitchProvider,
      Provider<AppProfilesProfileFeatureHelper> featureHelperProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<ProfileAnalytics> profileAnalyticsProvider) {
    return new ProfileUpliftViewModel_Factory(authToolsProvider, profileModelProvider, appInfoProvider, profileSwitchProvider, customerSegmentationSwitchProvider, featureHelperProvider, appProfilesModelProvider, businessProfileDashboardFeedbackHelperProvider, myNotificationsManagerProvider, profileAnalyticsProvider);
  }

  /**
   * Lets callers that already hold the ten dependencies build the view model directly, bypassing
   * the providers; get() funnels through here, so both paths construct it identically.
   */
  public static ProfileUpliftViewModel newInstance(UiAuthTools authTools, ProfileModel profileModel,
      AppInfo appInfo, ProfileSwitch profileSwitch,
      CustomerSegmentationSwitch customerSegmentationSwitch,
      AppProfilesProfileFeatureHelper featureHelper, AppProfilesModel appProfilesModel,
      BusinessProfileDashboardFeedbackHelper businessProfileDashboardFeedbackHelper,
      MyNotificationsManager myNotificationsManager, ProfileAnalytics profileAnalytics) {
    return new ProfileUpliftViewModel(authTools, profileModel, appInfo, profileSwitch, customerSegmentationSwitch, featureHelper, appProfilesModel, businessProfileDashboardFeedbackHelper, myNotificationsManager, profileAnalytics);
  }
}
