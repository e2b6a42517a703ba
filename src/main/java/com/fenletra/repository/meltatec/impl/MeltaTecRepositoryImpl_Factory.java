/*
 * Provides MeltaTecRepositoryImpl instances to Dagger using one DataStorage dependency. The
 * dependency is kept as a provider and resolved on every get().
 */
package com.fenletra.repository.meltatec.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.storage.DataStorage;

/**
 * Builds a MeltaTecRepositoryImpl from a DataStorage provider.
 */
public final class MeltaTecRepositoryImpl_Factory implements Factory<MeltaTecRepositoryImpl> {
  private final Provider<DataStorage> dataStorageProvider;

  public MeltaTecRepositoryImpl_Factory(Provider<DataStorage> dataStorageProvider) {
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public MeltaTecRepositoryImpl get() {
    // Builds a new repository on each call. Whether the DataStorage is shared between repositories
    // depends on the provider's scope.
    return newInstance(dataStorageProvider.get());
  }

  public static MeltaTecRepositoryImpl_Factory create(Provider<DataStorage> dataStorageProvider) {
    return new MeltaTecRepositoryImpl_Factory(dataStorageProvider);
  }

  /**
   * Callable directly when a DataStorage is already at hand.
   */
  public static MeltaTecRepositoryImpl newInstance(DataStorage dataStorage) {
    return new MeltaTecRepositoryImpl(dataStorage);
  }
}
