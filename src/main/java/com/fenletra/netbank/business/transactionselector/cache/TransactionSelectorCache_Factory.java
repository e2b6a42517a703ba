/*
 * Builds TransactionSelectorCache objects from two dependencies, a coroutine scope and a
 * UserLoginSessionLifetime, each held behind its own provider. create or the constructor stores
 * both providers. get resolves them and forwards them to newInstance, which calls the
 * TransactionSelectorCache constructor with the scope first and the lifetime second.
 */
package com.fenletra.netbank.business.transactionselector.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class TransactionSelectorCache_Factory implements Factory<TransactionSelectorCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  public TransactionSelectorCache_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public TransactionSelectorCache get() {
    // The scope provider is resolved before the lifetime provider, and a new cache object is built
    // on every call rather than reused by this factory.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static TransactionSelectorCache_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    return new TransactionSelectorCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  public static TransactionSelectorCache newInstance(CoroutineScope coroutineScope,
      UserLoginSessionLifetime lifetime) {
    return new TransactionSelectorCache(coroutineScope, lifetime);
  }
}
