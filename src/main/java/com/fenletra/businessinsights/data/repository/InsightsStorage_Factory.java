/*
 * Creates InsightsStorage for Dagger from a DataStorageV2 Provider and a
 * CoroutinesDispatcherProvider Provider. get resolves both, storage first, and passes them to
 * newInstance. No instance is cached here, so each get builds a new InsightsStorage.
 */
package com.fenletra.businessinsights.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.storage.DataStorageV2;

public final class InsightsStorage_Factory implements Factory<InsightsStorage> {
  private final Provider<DataStorageV2> storageProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public InsightsStorage_Factory(Provider<DataStorageV2> storageProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.storageProvider = storageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InsightsStorage get() {
    return newInstance(storageProvider.get(), dispatcherProvider.get());
  }

  public static InsightsStorage_Factory create(Provider<DataStorageV2> storageProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new InsightsStorage_Factory(storageProvider, dispatcherProvider);
  }

  /**
   * Static entry point that builds InsightsStorage directly from ready dependencies; get also goes
   * through this path.
   */
  public static InsightsStorage newInstance(DataStorageV2 storage,
      CoroutinesDispatcherProvider dispatcher) {
    return new InsightsStorage(storage, dispatcher);
  }
}
