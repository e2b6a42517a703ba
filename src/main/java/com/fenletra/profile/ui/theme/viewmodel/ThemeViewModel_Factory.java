package com.fenletra.profile.ui.theme.viewmodel;

import providers.Factory;
import providers.Provider2;

import com.fenletra.profile.ui.legacy.analytics.ProfileAnalytics;
import com.fenletra.storage.DataStorage;

/**
 * Builds ThemeViewModel from storage and analytics providers.
 */
public final class ThemeViewModel_Factory implements Factory<ThemeViewModel> {
  private final Provider2<DataStorage> storageProvider;

  private final Provider2<ProfileAnalytics> profileAnalyticsProvider;

  public ThemeViewModel_Factory(Provider2<DataStorage> storageProvider,
      Provider2<ProfileAnalytics> profileAnalyticsProvider) {
    this.storageProvider = storageProvider;
    this.profileAnalyticsProvider = profileAnalyticsProvider;
  }

  @Override
  public ThemeViewModel get() {
    // Both providers are read on every call, so each get returns a new view model.
    return newInstance(storageProvider.get(), profileAnalyticsProvider.get());
  }

  public static ThemeViewModel_Factory create(Provider2<DataStorage> storageProvider,
      Provider2<ProfileAnalytics> profileAnalyticsProvider) {
    return new ThemeViewModel_Factory(storageProvider, profileAnalyticsProvider);
  }

  /**
   * Direct constructor path for callers that already hold both dependencies.
   */
  public static ThemeViewModel newInstance(DataStorage storage,
      ProfileAnalytics profileAnalytics) {
    return new ThemeViewModel(storage, profileAnalytics);
  }
}
