/*
 * Builds YelloPreferences objects for Dagger from a DataStorage provider and a YelloCache
 * provider. Each get call fetches both values again and passes them to newInstance, which calls
 * the two-argument constructor.
 */
package com.fenletra.yello.ui.preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorage;
import com.fenletra.yello.data.cache.YelloCache;

public final class YelloPreferences_Factory implements Factory<YelloPreferences> {
  /**
   * Provides the DataStorage that YelloPreferences receives as its appPreference argument, which
   * is its first constructor argument.
   */
  private final Provider<DataStorage> appPreferenceProvider;

  private final Provider<YelloCache> yelloCacheProvider;

  public YelloPreferences_Factory(Provider<DataStorage> appPreferenceProvider,
      Provider<YelloCache> yelloCacheProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.yelloCacheProvider = yelloCacheProvider;
  }

  @Override
  public YelloPreferences get() {
    return newInstance(appPreferenceProvider.get(), yelloCacheProvider.get());
  }

  public static YelloPreferences_Factory create(Provider<DataStorage> appPreferenceProvider,
      Provider<YelloCache> yelloCacheProvider) {
    return new YelloPreferences_Factory(appPreferenceProvider, yelloCacheProvider);
  }

  public static YelloPreferences newInstance(DataStorage appPreference, YelloCache yelloCache) {
    return new YelloPreferences(appPreference, yelloCache);
  }
}
