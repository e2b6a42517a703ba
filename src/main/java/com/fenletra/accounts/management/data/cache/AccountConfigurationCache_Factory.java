/*
 * Builds AccountConfigurationCache from three dependencies: a DataStorageV2, a CoroutineScope and
 * an AccountConfigurationCacheLifetime. The providers are stored at construction and resolved only
 * inside get(), so nothing is looked up until a cache is requested. Each get() call resolves all
 * three again and constructs a new cache.
 */
package com.fenletra.accounts.management.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountConfigurationCacheLifetime;
import com.fenletra.storage.DataStorageV2;

import kotlinx.coroutines.CoroutineScope;

public final class AccountConfigurationCache_Factory implements Factory<AccountConfigurationCache> {
  private final Provider<DataStorageV2> dataStorageProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AccountConfigurationCacheLifetime> cacheLifetimeProvider;

  public AccountConfigurationCache_Factory(Provider<DataStorageV2> dataStorageProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AccountConfigurationCacheLifetime> cacheLifetimeProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
  }

  @Override
  public AccountConfigurationCache get() {
    // Java evaluates the arguments left to right, so the storage provider is asked first, then the
    // scope, then the lifetime; if an earlier provider throws, the later ones are never called.
    return newInstance(dataStorageProvider.get(), coroutineScopeProvider.get(), cacheLifetimeProvider.get());
  }

  public static AccountConfigurationCache_Factory create(Provider<DataStorageV2> dataStorageProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AccountConfigurationCacheLifetime> cacheLifetimeProvider) {
    return new AccountConfigurationCache_Factory(dataStorageProvider, coroutineScopeProvider, cacheLifetimeProvider);
  }

  /**
   * The argument order here matches the AccountConfigurationCache constructor: storage, scope,
   * lifetime.
   */
  public static AccountConfigurationCache newInstance(DataStorageV2 dataStorage, CoroutineScope coroutineScope,
      AccountConfigurationCacheLifetime cacheLifetime) {
    return new AccountConfigurationCache(dataStorage, coroutineScope, cacheLifetime);
  }
}
