/*
 * Builds UnifiedAccountsCache objects from a single DataStorage provider. The get() method
 * resolves the storage on each call and passes it to newInstance.
 */
package com.fenletra.accounts.dashboard.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorage;

public final class UnifiedAccountsCache_Factory implements Factory<UnifiedAccountsCache> {
  private final Provider<DataStorage> secureStorageProvider;

  @Override
  public UnifiedAccountsCache get() {
    return newInstance(secureStorageProvider.get());
  }

  public UnifiedAccountsCache_Factory(Provider<DataStorage> secureStorageProvider) {
    this.secureStorageProvider = secureStorageProvider;
  }

  public static UnifiedAccountsCache_Factory create(
      Provider<DataStorage> secureStorageProvider) {
    return new UnifiedAccountsCache_Factory(secureStorageProvider);
  }

  public static UnifiedAccountsCache newInstance(DataStorage secureStorage) {
    // The storage given here becomes the only dependency of the unified cache.
    return new UnifiedAccountsCache(secureStorage);
  }
}
