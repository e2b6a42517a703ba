/*
 * Builds CycleSettingsCache for Dagger from a data storage, a coroutine scope and a login-session
 * lifetime. The providers are stored in the constructor and resolved on every get() in that same
 * order before newInstance() calls the cache's constructor.
 */
package com.fenletra.moneymanagement.shared.data.cyclesettings.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorageV2;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CycleSettingsCache_Factory implements Factory<CycleSettingsCache> {
  private final Provider<DataStorageV2> dataStorageProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * The lifetime is resolved from the graph like the other two values; this factory only passes it
   * to the cache's constructor.
   */
  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  @Override
  public CycleSettingsCache get() {
    return newInstance(dataStorageProvider.get(), coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public CycleSettingsCache_Factory(Provider<DataStorageV2> dataStorageProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  public static CycleSettingsCache_Factory create(Provider<DataStorageV2> dataStorageProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    return new CycleSettingsCache_Factory(dataStorageProvider, coroutineScopeProvider, lifetimeProvider);
  }

  /**
   * Direct construction path for callers that hold all three values; the argument order must match
   * the cache's constructor.
   */
  public static CycleSettingsCache newInstance(DataStorageV2 dataStorage,
      CoroutineScope coroutineScope, UserLoginSessionLifetime lifetime) {
    return new CycleSettingsCache(dataStorage, coroutineScope, lifetime);
  }
}
