/*
 * Supplies BusinessProfileDashboardFeedbackHelper instances to Dagger and holds one provider for
 * each constructor dependency: two storage objects, a session id cache, the app profiles model,
 * the business profile switch and a date provider. create stores the six providers, and get()
 * pulls one value from each and hands them to newInstance. newInstance is the only place here that
 * calls the constructor. The factory's only state is its final provider fields, so it can be asked
 * for instances any number of times.
 */
package com.fenletra.dashboard.business.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.netbank.feature.sessionid.SessionIdCache;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.profileswitching.business.api.BusinessProfileSwitch;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.DataStorageV2;

public final class BusinessProfileDashboardFeedbackHelper_Factory implements Factory<BusinessProfileDashboardFeedbackHelper> {
  private final Provider<DataStorageV2> dataStorageV2Provider;

  /**
   * Kept apart from dataStorageV2Provider because the two storage dependencies have different
   * declared types and fill different constructor positions.
   */
  private final Provider<DataStorage> feedbackDataStorageProvider;

  private final Provider<SessionIdCache> sessionIdCacheProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<BusinessProfileSwitch> businessProfileSwitchProvider;

  private final Provider<DateProvider> dateProvider;

  public BusinessProfileDashboardFeedbackHelper_Factory(
      Provider<DataStorageV2> dataStorageV2Provider,
      Provider<DataStorage> feedbackDataStorageProvider,
      Provider<SessionIdCache> sessionIdCacheProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessProfileSwitch> businessProfileSwitchProvider,
      Provider<DateProvider> dateProvider) {
    this.dataStorageV2Provider = dataStorageV2Provider;
    this.feedbackDataStorageProvider = feedbackDataStorageProvider;
    this.sessionIdCacheProvider = sessionIdCacheProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.businessProfileSwitchProvider = businessProfileSwitchProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public BusinessProfileDashboardFeedbackHelper get() {
    // Each call resolves all six providers and builds a new helper. The argument order must match
    // newInstance's parameters, which follow the constructor's order.
    return newInstance(dataStorageV2Provider.get(), feedbackDataStorageProvider.get(), sessionIdCacheProvider.get(), appProfilesModelProvider.get(), businessProfileSwitchProvider.get(), dateProvider.get());
  }

  public static BusinessProfileDashboardFeedbackHelper_Factory create(
      Provider<DataStorageV2> dataStorageV2Provider,
      Provider<DataStorage> feedbackDataStorageProvider,
      Provider<SessionIdCache> sessionIdCacheProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<BusinessProfileSwitch> businessProfileSwitchProvider,
      Provider<DateProvider> dateProvider) {
    return new BusinessProfileDashboardFeedbackHelper_Factory(dataStorageV2Provider, feedbackDataStorageProvider, sessionIdCacheProvider, appProfilesModelProvider, businessProfileSwitchProvider, dateProvider);
  }

  /**
   * Builds the helper directly from values that are already resolved, so callers can wire it
   * without going through providers.
   */
  public static BusinessProfileDashboardFeedbackHelper newInstance(
      DataStorageV2 dataStorageV2, DataStorage feedbackDataStorage, SessionIdCache sessionIdCache,
      AppProfilesModel appProfilesModel, BusinessProfileSwitch businessProfileSwitch,
      DateProvider dateProvider) {
    return new BusinessProfileDashboardFeedbackHelper(dataStorageV2, feedbackDataStorage, sessionIdCache, appProfilesModel, businessProfileSwitch, dateProvider);
  }
}
