package com.fenletra.netbank.ui.payments.receipt.helper;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.storage.DataStorage;

/**
 * Builds an AppPreferenceHelper over the provided storage; a new helper on each get().
 */
public final class AppPreferenceHelper_Factory implements d_2<AppPreferenceHelper> {
  private final h_2<DataStorage> appPreferencesProvider;

  public AppPreferenceHelper_Factory(h_2<DataStorage> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AppPreferenceHelper get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static AppPreferenceHelper_Factory create(h_2<DataStorage> appPreferencesProvider) {
    return new AppPreferenceHelper_Factory(appPreferencesProvider);
  }

  public static AppPreferenceHelper newInstance(DataStorage appPreferences) {
    return new AppPreferenceHelper(appPreferences);
  }
}
