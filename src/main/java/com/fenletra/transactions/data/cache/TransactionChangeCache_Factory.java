/*
 * Builds TransactionChangeCache for Dagger from a CoroutineScope provider and a
 * TransactionChangeLifetime provider. The static create stores both providers. Each get resolves
 * the scope and then the lifetime, and passes both to newInstance, which calls the constructor.
 * TransactionChangeLifetime_Factory builds that lifetime, and TransactionChangeRepo_Factory takes
 * the resulting cache.
 */
package com.fenletra.transactions.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TransactionChangeCache_Factory implements Factory<TransactionChangeCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<TransactionChangeLifetime> lifetimeProvider;

  public TransactionChangeCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<TransactionChangeLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public TransactionChangeCache get() {
    // The scope is resolved before the lifetime, following left-to-right argument evaluation. Both
    // are requested anew on each call, so sharing depends on each binding's scope.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static TransactionChangeCache_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<TransactionChangeLifetime> lifetimeProvider) {
    return new TransactionChangeCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  public static TransactionChangeCache newInstance(CoroutineScope coroutineScope,
      TransactionChangeLifetime lifetime) {
    return new TransactionChangeCache(coroutineScope, lifetime);
  }
}
