/*
 * Produces AccountsListCardVisualDiskCache objects from three providers: a coroutine scope, a
 * device registration lifetime and a preferences DataStore. The get() method resolves all three at
 * call time and passes them to newInstance, which is the only place the constructor is called. The
 * create method is a static wrapper around the constructor of this factory.
 */
package com.fenletra.accounts.dashboard.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.fenletra.storage.cache.DeviceRegistrationLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class AccountsListCardVisualDiskCache_Factory implements Factory<AccountsListCardVisualDiskCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider;

  /**
   * Carries a preferences DataStore rather than the DataStorage used by the other disk cache.
   * Within this module it can be served by the card visual storage provider method.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  @Override
  public AccountsListCardVisualDiskCache get() {
    // Each provider is resolved in turn on every call, so a failure in any of them surfaces here
    // rather than when the factory is built.
    return newInstance(coroutineScopeProvider.get(), deviceRegistrationLifetimeProvider.get(), dataStoreProvider.get());
  }

  public AccountsListCardVisualDiskCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRegistrationLifetimeProvider = deviceRegistrationLifetimeProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static AccountsListCardVisualDiskCache_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new AccountsListCardVisualDiskCache_Factory(coroutineScopeProvider, deviceRegistrationLifetimeProvider, dataStoreProvider);
  }

  public static AccountsListCardVisualDiskCache newInstance(CoroutineScope coroutineScope,
      DeviceRegistrationLifetime deviceRegistrationLifetime,
      DataStore<Preferences> dataStore) {
    // Argument order follows the cache constructor: scope, lifetime, then store.
    return new AccountsListCardVisualDiskCache(coroutineScope, deviceRegistrationLifetime, dataStore);
  }
}
