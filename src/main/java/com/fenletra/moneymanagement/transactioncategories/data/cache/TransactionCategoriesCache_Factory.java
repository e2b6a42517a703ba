/*
 * Supplies TransactionCategoriesCache to Dagger from four providers: a CoroutineScope, a
 * UserLoginSessionLifetime, a Preferences DataStore and a Gson instance. get() resolves them in
 * that order and passes them to newInstance, which calls the cache constructor with the same
 * argument order.
 */
package com.fenletra.moneymanagement.transactioncategories.data.cache;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.fenletra.storage.cache.UserLoginSessionLifetime;
import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineScope;

public final class TransactionCategoriesCache_Factory implements Factory<TransactionCategoriesCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Gson> gsonProvider;

  public TransactionCategoriesCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Gson> gsonProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TransactionCategoriesCache get() {
    // Builds a new cache on every get() call, because this factory keeps no instance of its own.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get(), dataStoreProvider.get(), gsonProvider.get());
  }

  public static TransactionCategoriesCache_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Gson> gsonProvider) {
    return new TransactionCategoriesCache_Factory(coroutineScopeProvider, lifetimeProvider, dataStoreProvider, gsonProvider);
  }

  /**
   * Static, so a caller that already holds all four dependencies can build a cache without
   * wrapping them in providers.
   */
  public static TransactionCategoriesCache newInstance(CoroutineScope coroutineScope,
      UserLoginSessionLifetime lifetime, DataStore<Preferences> dataStore, Gson gson) {
    return new TransactionCategoriesCache(coroutineScope, lifetime, dataStore, gson);
  }
}
