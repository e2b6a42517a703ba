/*
 * Creates LegacyYelloHubViewModel objects for Dagger from twelve dependencies. They include
 * YelloModel, YelloAnalytics, both switch types, YelloPreferences, the notification, profile,
 * storage and async message models, and the business enhancements flag. The constructor keeps one
 * Provider per dependency without resolving any of them. get() reads all twelve and passes the
 * values positionally to newInstance, which calls the view model constructor. create() is the
 * static way to build the factory, and newInstance lets callers supply ready-made values.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel;
import com.fenletra.dashboard.business.utils.BusinessProfileDashboardFeedbackHelper;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.profile.business.ProfileModel;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.storage.DataStorage;
import com.fenletra.yello.business.YelloForBusinessSwitch;
import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.business.api.flag.YelloForBusinessEnhancementsFlag;
import com.fenletra.yello.ui.YelloSwitch;
import com.fenletra.yello.ui.analytics.YelloAnalytics;
import com.fenletra.yello.ui.preferences.YelloPreferences;

/**
 * Holds no state besides the twelve final provider references, so one factory instance can serve
 * repeated view model requests.
 */
public final class LegacyYelloHubViewModel_Factory implements Factory<LegacyYelloHubViewModel> {
  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<YelloAnalytics> analyticsProvider;

  /**
   * Supplies YelloSwitch, passed third, which is a separate dependency from the
   * YelloForBusinessSwitch provider below.
   */
  private final Provider<YelloSwitch> switchProvider;

  private final Provider<YelloForBusinessSwitch> yelloForBusinessSwitchProvider;

  private final Provider<YelloPreferences> yelloPreferencesProvider;

  /**
   * Supplies MyNotificationsManager, passed sixth to the view model.
   */
  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider;

  /**
   * Supplies the DataStorage that newInstance receives under the name dataStorage.
   */
  private final Provider<DataStorage> storageProvider;

  /**
   * Supplies AsyncMessageModel, passed eleventh, just before the enhancements flag.
   */
  private final Provider<AsyncMessageModel> asyncMessageModelProvider;

  private final Provider<YelloForBusinessEnhancementsFlag> yelloForBusinessEnhancementsFlagProvider;

  /**
   * Parameter order here matches create() and newInstance, and each field is assigned one to one.
   * A dependency added to the view model therefore needs a field, a parameter in the constructor,
   * create() and newInstance, and a get() call kept in the same position.
   */
  public LegacyYelloHubViewModel_Factory(Provider<YelloModel> yelloModelProvider,
      Provider<YelloAnalytics> analyticsProvider, Provider<YelloSwitch> switchProvider,
      Provider<YelloForBusinessSwitch> yelloForBusinessSwitchProvider,
      Provider<YelloPreferences> yelloPreferencesProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider,
      Provider<DataStorage> storageProvider,
      Provider<AsyncMessageModel> asyncMessageModelProvider,
      Provider<YelloForBusinessEnhancementsFlag> yelloForBusinessEnhancementsFlagProvider) {
    this.yelloModelProvider = yelloModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.switchProvider = switchProvider;
    this.yelloForBusinessSwitchProvider = yelloForBusinessSwitchProvider;
    this.yelloPreferencesProvider = yelloPreferencesProvider;
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
    this.profileModelProvider = profileModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.businessProfileDashboardFeedbackHelperProvider = businessProfileDashboardFeedbackHelperProvider;
    this.storageProvider = storageProvider;
    this.asyncMessageModelProvider = asyncMessageModelProvider;
    this.yelloForBusinessEnhancementsFlagProvider = yelloForBusinessEnhancementsFlagProvider;
  }

  @Override
  public LegacyYelloHubViewModel get() {
    // Each call resolves all twelve providers in newInstance's parameter order; this factory
    // caches none of them, so sharing depends on each provider's scope. If any provider throws, no
    // view model is built.
    return newInstance(yelloModelProvider.get(), analyticsProvider.get(), switchProvider.get(), yelloForBusinessSwitchProvider.get(), yelloPreferencesProvider.get(), myNotificationsManagerProvider.get(), profileModelProvider.get(), appProfilesModelProvider.get(), businessProfileDashboardFeedbackHelperProvider.get(), storageProvider.get(), asyncMessageModelProvider.get(), yelloForBusinessEnhancementsFlagProvider.get());
  }

  /**
   * Static entry for wiring that takes the same twelve providers in the same order as the
   * constructor. It returns a new factory on every call.
   */
  public static LegacyYelloHubViewModel_Factory create(Provider<YelloModel> yelloModelProvider,
      Provider<YelloAnalytics> analyticsProvider, Provider<YelloSwitch> switchProvider,
      Provider<YelloForBusinessSwitch> yelloForBusinessSwitchProvider,
      Provider<YelloPreferences> yelloPreferencesProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider,
      Provider<DataStorage> storageProvider,
      Provider<AsyncMessageModel> asyncMessageModelProvider,
      Provider<YelloForBusinessEnhancementsFlag> yelloForBusinessEnhancementsFlagProvider) {
    return new LegacyYelloHubViewModel_Factory(yelloModelProvider, analyticsProvider, switchProvider, yelloForBusinessSwitchProvider, yelloPreferencesProvider, myNotificationsManagerProvider, profileModelProvider, appProfilesModelProvider, businessProfileDashboardFeedbackHelperProvider, storageProvider, asyncMessageModelProvider, yelloForBusinessEnhancementsFlagProvider);
  }

  /**
   * Direct construction path that bypasses providers entirely, for callers already holding all
   * twelve values.
   */
  public static LegacyYelloHubViewModel newInstance(YelloModel yelloModel, YelloAnalytics analytics,
      YelloSwitch yelloSwitch, YelloForBusinessSwitch yelloForBusinessSwitch,
      YelloPreferences yelloPreferences, MyNotificationsManager myNotificationsManager,
      ProfileModel profileModel, AppProfilesModel appProfilesModel,
      BusinessProfileDashboardFeedbackHelper businessProfileDashboardFeedbackHelper,
      DataStorage dataStorage, AsyncMessageModel asyncMessageModel,
      YelloForBusinessEnhancementsFlag yelloForBusinessEnhancementsFlag) {
    // Values go to the view model constructor unchanged and in order; no checks happen in this
    // factory.
    return new LegacyYelloHubViewModel(yelloModel, analytics, yelloSwitch, yelloForBusinessSwitch, yelloPreferences, myNotificationsManager, profileModel, appProfilesModel, businessProfileDashboardFeedbackHelper, dataStorage, asyncMessageModel, yelloForBusinessEnhancementsFlag);
  }
}
