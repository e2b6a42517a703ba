package com.fenletra.yello.ui.preferences;

import providers.Factory;
import providers.Provider2;

import com.fenletra.storage.DataStorage;
import com.fenletra.yello.data.cache.YelloCache;

/**
 * Factory that builds a fresh YelloPreferences per get() from the storage and cache providers.
 */
public final class YelloPreferences_Factory implements Factory<YelloPreferences> {
  private final Provider2<DataStorage> appPreferenceProvider;

  private final Provider2<YelloCache> yelloCacheProvider;

  public YelloPreferences_Factory(Provider2<DataStorage> appPreferenceProvider,
      Provider2<YelloCache> yelloCacheProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.yelloCacheProvider = yelloCacheProvider;
  }

  @Override
  public YelloPreferences get() {
    // Providers are resolved in constructor order: storage first, then cache.
    return newInstance(appPreferenceProvider.get(), yelloCacheProvider.get());
  }

  public static YelloPreferences_Factory create(Provider2<DataStorage> appPreferenceProvider,
      Provider2<YelloCache> yelloCacheProvider) {
    return new YelloPreferences_Factory(appPreferenceProvider, yelloCacheProvider);
  }

  /**
   * Direct construction path that bypasses the providers entirely.
   */
  public static YelloPreferences newInstance(DataStorage appPreference, YelloCache yelloCache) {
    return new YelloPreferences(appPreference, yelloCache);
  }
}
