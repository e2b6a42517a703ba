package com.fenletra.moneymanagement.shared.data.cyclesettings.cache;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.storage.DataStorageV2;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds CycleSettingsCache from a storage, a coroutine scope and a login session lifetime.
 */
public final class CycleSettingsCache_Factory implements d_2<CycleSettingsCache> {
  private final h_2<DataStorageV2> dataStorageProvider;

  private final h_2<CoroutineScope> coroutineScopeProvider;

  private final h_2<UserLoginSessionLifetime> lifetimeProvider;

  @Override
  public CycleSettingsCache get() {
    // Each call produces a new cache object. Any sharing across callers has to come from the
    // caller's scoping, not from this factory.
    return newInstance(dataStorageProvider.get(), coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public CycleSettingsCache_Factory(h_2<DataStorageV2> dataStorageProvider,
      h_2<CoroutineScope> coroutineScopeProvider,
      h_2<UserLoginSessionLifetime> lifetimeProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  /**
   * This is a plain forwarding wrapper around the constructor.
   */
  public static CycleSettingsCache_Factory create(h_2<DataStorageV2> dataStorageProvider,
      h_2<CoroutineScope> coroutineScopeProvider,
      h_2<UserLoginSessionLifetime> lifetimeProvider) {
    return new CycleSettingsCache_Factory(dataStorageProvider, coroutineScopeProvider, lifetimeProvider);
  }

  /**
   * Argument order is storage, then scope, then lifetime, matching the CycleSettingsCache
   * constructor.
   */
  public static CycleSettingsCache newInstance(DataStorageV2 dataStorage,
      CoroutineScope coroutineScope, UserLoginSessionLifetime lifetime) {
    return new CycleSettingsCache(dataStorage, coroutineScope, lifetime);
  }
}
