/*
 * Creates AppPreferenceHelper objects for Dagger by taking a DataStorage from the provider and
 * passing it to the constructor.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorage;

/**
 * A {@link Factory} for AppPreferenceHelper.
 */
public final class AppPreferenceHelper_Factory implements Factory<AppPreferenceHelper> {
  private final Provider<DataStorage> appPreferencesProvider;

  public AppPreferenceHelper_Factory(Provider<DataStorage> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AppPreferenceHelper get() {
    // A fresh helper is built on every call; the DataStorage it wraps is whatever the provider
    // returns at that moment.
    return newInstance(appPreferencesProvider.get());
  }

  public static AppPreferenceHelper_Factory create(Provider<DataStorage> appPreferencesProvider) {
    return new AppPreferenceHelper_Factory(appPreferencesProvider);
  }

  public static AppPreferenceHelper newInstance(DataStorage appPreferences) {
    return new AppPreferenceHelper(appPreferences);
  }
}
