/*
 * Builds ThemeViewModel from a storage provider and an analytics provider. get asks both providers
 * for a value on every call and passes the values to newInstance, so each call returns a new view
 * model.
 */
package com.fenletra.profile.ui.theme.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profile.ui.legacy.analytics.ProfileAnalytics;
import com.fenletra.storage.DataStorage;

public final class ThemeViewModel_Factory implements Factory<ThemeViewModel> {
  private final Provider<DataStorage> storageProvider;

  private final Provider<ProfileAnalytics> profileAnalyticsProvider;

  public ThemeViewModel_Factory(Provider<DataStorage> storageProvider,
      Provider<ProfileAnalytics> profileAnalyticsProvider) {
    this.storageProvider = storageProvider;
    this.profileAnalyticsProvider = profileAnalyticsProvider;
  }

  @Override
  public ThemeViewModel get() {
    return newInstance(storageProvider.get(), profileAnalyticsProvider.get());
  }

  public static ThemeViewModel_Factory create(Provider<DataStorage> storageProvider,
      Provider<ProfileAnalytics> profileAnalyticsProvider) {
    return new ThemeViewModel_Factory(storageProvider, profileAnalyticsProvider);
  }

  /**
   * Construction path for callers that already hold both dependencies and have no providers.
   */
  public static ThemeViewModel newInstance(DataStorage storage,
      ProfileAnalytics profileAnalytics) {
    return new ThemeViewModel(storage, profileAnalytics);
  }
}
