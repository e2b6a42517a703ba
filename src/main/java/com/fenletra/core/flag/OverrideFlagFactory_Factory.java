/*
 * Dagger factory for OverrideFlagFactory, whose single dependency is a Preferences DataStore from
 * the androidx DataStore library. create and the constructor only keep the provider; get reads it
 * on every call and hands the store to newInstance, which builds the OverrideFlagFactory.
 */
package com.fenletra.core.flag;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class OverrideFlagFactory_Factory implements Factory<OverrideFlagFactory> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public OverrideFlagFactory_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OverrideFlagFactory get() {
    return newInstance(dataStoreProvider.get());
  }

  public static OverrideFlagFactory_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new OverrideFlagFactory_Factory(dataStoreProvider);
  }

  public static OverrideFlagFactory newInstance(DataStore<Preferences> dataStore) {
    return new OverrideFlagFactory(dataStore);
  }
}
