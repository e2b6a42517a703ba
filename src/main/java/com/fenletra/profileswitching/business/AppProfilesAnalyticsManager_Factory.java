/*
 * Builds AppProfilesAnalyticsManager from three providers: the app profiles model, the analytics
 * profile info and a coroutine scope passed in as appScope. The constructor and create only store
 * the providers, and nothing is requested from them until get runs. Each get call reads every
 * provider once and hands the values to newInstance, so every call returns a new manager.
 */
package com.fenletra.profileswitching.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.AnalyticsAppProfileInfo;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

import kotlinx.coroutines.CoroutineScope;

public final class AppProfilesAnalyticsManager_Factory implements Factory<AppProfilesAnalyticsManager> {
  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<AnalyticsAppProfileInfo> analyticsAppProfileInfoProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public AppProfilesAnalyticsManager_Factory(Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<AnalyticsAppProfileInfo> analyticsAppProfileInfoProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.analyticsAppProfileInfoProvider = analyticsAppProfileInfoProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public AppProfilesAnalyticsManager get() {
    // Values are passed in the same order as newInstance's parameters: model, analytics info, then
    // scope.
    return newInstance(appProfilesModelProvider.get(), analyticsAppProfileInfoProvider.get(), appScopeProvider.get());
  }

  public static AppProfilesAnalyticsManager_Factory create(
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<AnalyticsAppProfileInfo> analyticsAppProfileInfoProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new AppProfilesAnalyticsManager_Factory(appProfilesModelProvider, analyticsAppProfileInfoProvider, appScopeProvider);
  }

  /**
   * Builds a manager from values the caller already holds, with no providers.
   */
  public static AppProfilesAnalyticsManager newInstance(AppProfilesModel appProfilesModel,
      AnalyticsAppProfileInfo analyticsAppProfileInfo, CoroutineScope appScope) {
    return new AppProfilesAnalyticsManager(appProfilesModel, analyticsAppProfileInfo, appScope);
  }
}
