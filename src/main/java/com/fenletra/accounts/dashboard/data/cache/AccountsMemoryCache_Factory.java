/*
 * Creates AccountsMemoryCache objects from a coroutine scope, a list cache lifetime and a device
 * registration lifetime. Unlike the disk cache factory, it needs no storage, serializer or
 * processor. The get() method pulls all three providers on each call and hands the values to
 * newInstance, which also serves callers that already hold concrete values.
 */
package com.fenletra.accounts.dashboard.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;
import com.fenletra.storage.cache.DeviceRegistrationLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class AccountsMemoryCache_Factory implements Factory<AccountsMemoryCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Holds the same lifetime type the disk cache factory uses, so both caches can be given one
   * expiry setting.
   */
  private final Provider<AccountsListCacheLifeTime> lifetimeProvider;

  private final Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider;

  @Override
  public AccountsMemoryCache get() {
    // Providers are asked in the same order as the constructor parameters. No value is kept
    // between calls.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get(), deviceRegistrationLifetimeProvider.get());
  }

  public AccountsMemoryCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AccountsListCacheLifeTime> lifetimeProvider,
      Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
    this.deviceRegistrationLifetimeProvider = deviceRegistrationLifetimeProvider;
  }

  public static AccountsMemoryCache_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AccountsListCacheLifeTime> lifetimeProvider,
      Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider) {
    return new AccountsMemoryCache_Factory(coroutineScopeProvider, lifetimeProvider, deviceRegistrationLifetimeProvider);
  }

  public static AccountsMemoryCache newInstance(CoroutineScope coroutineScope,
      AccountsListCacheLifeTime lifetime,
      DeviceRegistrationLifetime deviceRegistrationLifetime) {
    return new AccountsMemoryCache(coroutineScope, lifetime, deviceRegistrationLifetime);
  }
}
