/*
 * Supplies FindUsUpdatePreferences to Dagger and builds each one around the storage object that
 * its single provider returns when get is called.
 */
package com.fenletra.netbank.business.findus;

import dagger.internal.Provider;

import com.fenletra.storage.DataStorageV2;

import dagger.internal.Factory;

public final class FindUsUpdatePreferences_Factory implements Factory<FindUsUpdatePreferences> {
  private final Provider<DataStorageV2> prefsProvider;

  public FindUsUpdatePreferences_Factory(Provider<DataStorageV2> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FindUsUpdatePreferences get() {
    // The storage provider is asked again on every call, because this factory keeps no instance.
    return newInstance(prefsProvider.get());
  }

  public static FindUsUpdatePreferences_Factory create(Provider<DataStorageV2> prefsProvider) {
    return new FindUsUpdatePreferences_Factory(prefsProvider);
  }

  public static FindUsUpdatePreferences newInstance(DataStorageV2 prefs) {
    return new FindUsUpdatePreferences(prefs);
  }
}
