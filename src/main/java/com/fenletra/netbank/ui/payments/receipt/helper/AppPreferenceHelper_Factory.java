/*
 * Creates AppPreferenceHelper instances by reading the DataStorage provider on each get and
 * passing the value to the constructor. create and newInstance are static shortcuts that build the
 * factory or the helper directly.
 */
package com.fenletra.netbank.ui.payments.receipt.helper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorage;

public final class AppPreferenceHelper_Factory implements Factory<AppPreferenceHelper> {
  private final Provider<DataStorage> appPreferencesProvider;

  public AppPreferenceHelper_Factory(Provider<DataStorage> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AppPreferenceHelper get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static AppPreferenceHelper_Factory create(Provider<DataStorage> appPreferencesProvider) {
    return new AppPreferenceHelper_Factory(appPreferencesProvider);
  }

  /**
   * Bypasses the provider, so a caller that already has a DataStorage gets a helper without any
   * factory.
   */
  public static AppPreferenceHelper newInstance(DataStorage appPreferences) {
    return new AppPreferenceHelper(appPreferences);
  }
}
