/*
 * Builds DigitalWalletRepositoryImpl for Dagger from a service manager, wallet data storage and a
 * digital wallet cache. Each of these is held as a Provider and resolved only inside get. get then
 * passes them to newInstance, which runs the constructor.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.digitalwallet.tapandpay.data.repository.cache.DigitalWalletCache;
import com.fenletra.digitalwallet.tapandpay.data.repository.storage.WalletDataStorage;

public final class DigitalWalletRepositoryImpl_Factory implements Factory<DigitalWalletRepositoryImpl> {
  private final Provider<DigitalWalletServiceManager> serviceManagerProvider;

  private final Provider<WalletDataStorage> dataStorageProvider;

  private final Provider<DigitalWalletCache> cacheProvider;

  public DigitalWalletRepositoryImpl_Factory(
      Provider<DigitalWalletServiceManager> serviceManagerProvider,
      Provider<WalletDataStorage> dataStorageProvider,
      Provider<DigitalWalletCache> cacheProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DigitalWalletRepositoryImpl get() {
    // Asks each provider once per call, in constructor order: service manager, then storage, then
    // cache. Each call returns a new repository built around whatever the providers hand back.
    return newInstance(serviceManagerProvider.get(), dataStorageProvider.get(), cacheProvider.get());
  }

  public static DigitalWalletRepositoryImpl_Factory create(
      Provider<DigitalWalletServiceManager> serviceManagerProvider,
      Provider<WalletDataStorage> dataStorageProvider,
      Provider<DigitalWalletCache> cacheProvider) {
    return new DigitalWalletRepositoryImpl_Factory(serviceManagerProvider, dataStorageProvider, cacheProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the repository directly. The
   * arguments must follow the constructor's order.
   */
  public static DigitalWalletRepositoryImpl newInstance(
      DigitalWalletServiceManager serviceManager, WalletDataStorage dataStorage,
      DigitalWalletCache cache) {
    return new DigitalWalletRepositoryImpl(serviceManager, dataStorage, cache);
  }
}
