/*
 * Builds WalletDataStorageImpl for Dagger from a DataStorage backend and a Gson instance. Both are
 * held as Providers and resolved each time get runs.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository.storage.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorage;
import com.google.gson.Gson;

public final class WalletDataStorageImpl_Factory implements Factory<WalletDataStorageImpl> {
  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<Gson> gsonProvider;

  public WalletDataStorageImpl_Factory(Provider<DataStorage> dataStorageProvider,
      Provider<Gson> gsonProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WalletDataStorageImpl get() {
    // Asks the DataStorage provider and then the Gson provider once each, and builds a new storage
    // wrapper on every call.
    return newInstance(dataStorageProvider.get(), gsonProvider.get());
  }

  public static WalletDataStorageImpl_Factory create(Provider<DataStorage> dataStorageProvider,
      Provider<Gson> gsonProvider) {
    return new WalletDataStorageImpl_Factory(dataStorageProvider, gsonProvider);
  }

  public static WalletDataStorageImpl newInstance(DataStorage dataStorage, Gson gson) {
    return new WalletDataStorageImpl(dataStorage, gson);
  }
}
