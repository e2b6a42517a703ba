/*
 * Assembles ProfileFragmentPresenter from fourteen dependencies covering coroutines, analytics,
 * authentication tools, app info, the profile model, feedback and feature flags, customer
 * segmentation, app profiles, notifications and storage. The constructor only stores the
 * providers; nothing is resolved until get(), which asks every provider once and passes the
 * results to newInstance. create and newInstance are the static entry points: the first wraps
 * providers in a new factory, the second builds a presenter from values that are already resolved.
 * Argument order is shared by the constructor, create, get, newInstance and the presenter's
 * constructor, so a change to one list must be repeated in all of them.
 */
package com.fenletra.profile.ui.legacy.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.application.AppInfo;
import com.fenletra.dashboard.business.utils.BusinessProfileDashboardFeedbackHelper;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.customersegmentation.CustomerSegmentationSwitch;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profile.business.ProfileModel;
import com.fenletra.profile.ui.legacy.analytics.ProfileAnalytics;
import com.fenletra.profile.ui.legacy.featureflagging.ProfileSwitch;
import com.fenletra.profile.ui.legacy.util.ProfileFeedbackFlag;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.profileswitching.business.api.ProfileSwitchingFlags;
import com.fenletra.storage.DataStorage;

public final class ProfileFragmentPresenter_Factory implements Factory<ProfileFragmentPresenter> {
  /**
   * Each field holds a provider rather than a value, so the dependency it names is looked up
   * afresh on every get() call.
   */
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<ProfileAnalytics> profileAnalyticsProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<ProfileModel> profileModelProvider;

  /**
   * ProfileFeedbackFlag, ProfileSwitch and ProfileSwitchingFlags are distinct types, so the
   * compiler rejects a mix-up between them in any of the argument lists.
   */
  private final Provider<ProfileFeedbackFlag> profileFeedbackFlagProvider;

  private final Provider<ProfileSwitch> profileSwitchProvider;

  private final Provider<CustomerSegmentationSwitch> customerSegmentationSwitchProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider;

  /**
   * The same helper type that AppProfilesProfileFeatureHelper_Factory builds from
   * ProfileSwitchingFlags; the presenter also receives ProfileSwitchingFlags directly, and whether
   * both are the same flags object depends on how the providers are scoped.
   */
  private final Provider<AppProfilesProfileFeatureHelper> featureHelperProvider;

  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  private final Provider<DataStorage> storageProvider;

  private final Provider<ProfileSwitchingFlags> profileSwitchingFlagsProvider;

  /**
   * Only stores each provider without calling it, so building the factory does no work on the
   * dependencies; failures in resolving them surface when get() runs.
   */
  public ProfileFragmentPresenter_Factory(Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<ProfileAnalytics> profileAnalyticsProvider,
      Provider<UiAuthTools> authToolsProvider, Provider<AppInfo> appInfoProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<ProfileFeedbackFlag> profileFeedbackFlagProvider,
      Provider<ProfileSwitch> profileSwitchProvider,
      Provider<CustomerSegmentationSwitch> customerSegmentationSwitchProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider,
      Provider<AppProfilesProfileFeatureHelper> featureHelperProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<DataStorage> storageProvider,
      Provider<ProfileSwitchingFlags> profileSwitchingFlagsProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.profileAnalyticsProvider = profileAnalyticsProvider;
    this.authToolsProvider = authToolsProvider;
    this.appInfoProvider = appInfoProvider;
    this.profileModelProvider = profileModelProvider;
    this.profileFeedbackFlagProvider = profileFeedbackFlagProvider;
    this.profileSwitchProvider = profileSwitchProvider;
    this.customerSegmentationSwitchProvider = customerSegmentationSwitchProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.businessProfileDashboardFeedbackHelperProvider = businessProfileDashboardFeedbackHelperProvider;
    this.featureHelperProvider = featureHelperProvider;
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
    this.storageProvider = storageProvider;
    this.profileSwitchingFlagsProvider = profileSwitchingFlagsProvider;
  }

  @Override
  public ProfileFragmentPresenter get() {
    // Providers are called left to right in argument order, so if one throws, the later ones are
    // never called and no presenter is made; each successful call yields a new presenter.
    return newInstance(coroutineSupportProvider.get(), profileAnalyticsProvider.get(), authToolsProvider.get(), appInfoProvider.get(), profileModelProvider.get(), profileFeedbackFlagProvider.get(), profileSwitchProvider.get(), customerSegmentationSwitchProvider.get(), appProfilesModelProvider.get(), businessProfileDashboardFeedbackHelperProvider.get(), featureHelperProvider.get(), myNotificationsManagerProvider.get(), storageProvider.get(), profileSwitchingFlagsProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the arguments are forwarded positionally in the
   * constructor's own order.
   */
  public static ProfileFragmentPresenter_Factory create(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<ProfileAnalytics> profileAnalyticsProvider,
      Provider<UiAuthTools> authToolsProvider, Provider<AppInfo> appInfoProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<ProfileFeedbackFlag> profileFeedbackFlagProvider,
      Provider<ProfileSwitch> profileSwitchProvider,
      Provider<CustomerSegmentationSwitch> customerSegmentationSwitchProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider,
      Provider<AppProfilesProfileFeatureHelper> featureHelperProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<DataStorage> storageProvider,
      Provider<ProfileSwitchingFlags> profileSwitchingFlagsProvider) {
    return new ProfileFragmentPresenter_Factory(coroutineSupportProvider, profileAnalyticsProvider, authToolsProvider, appInfoProvider, profileModelProvider, profileFeedbackFlagProvider, profileSwitchProvider, customerSegmentationSwitchProvider, appProfilesModelProvider, businessProfileDashboardFeedbackHelperProvider, featureHelperProvider, myNotificationsManagerProvider, storageProvider, profileSwitchingFlagsProvider);
  }

  /**
   * Builds a presenter from concrete values without touching any provider; get() funnels through
   * it so presenter construction happens in one place.
   */
  public static ProfileFragmentPresenter newInstance(CoroutineSupport coroutineSupport,
      ProfileAnalytics profileAnalytics, UiAuthTools authTools, AppInfo appInfo,
      ProfileModel profileModel, ProfileFeedbackFlag profileFeedbackFlag,
      ProfileSwitch profileSwitch,
      CustomerSegmentationSwitch customerSegmentationSwitcher,
      AppProfilesModel appProfilesModel,
      BusinessProfileDashboardFeedbackHelper businessProfileDashboardFeedbackHelper,
      AppProfilesProfileFeatureHelper featureHelper,
      MyNotificationsManager myNotificationsManager, DataStorage storage,
      ProfileSwitchingFlags profileSwitchingFlags) {
    // Arguments are forwarded in the order received, which must match the presenter constructor's
    // parameter list.
    return new ProfileFragmentPresenter(coroutineSupport, profileAnalytics, authTools, appInfo, profileModel, profileFeedbackFlag, profileSwitch, customerSegmentationSwitcher, appProfilesModel, businessProfileDashboardFeedbackHelper, featureHelper, myNotificationsManager, storage, profileSwitchingFlags);
  }
}
