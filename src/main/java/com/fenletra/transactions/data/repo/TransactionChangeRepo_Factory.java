/*
 * Builds TransactionChangeRepo for Dagger from a TransactionChangeCache provider and a
 * TransactionChangeLifetime provider. The static create stores both providers. Each get resolves
 * the cache and then the lifetime, and passes them to newInstance, which calls the constructor.
 * The use-case factories in the business layer take the repo built here.
 */
package com.fenletra.transactions.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.transactions.data.cache.TransactionChangeCache;
import com.fenletra.transactions.data.cache.TransactionChangeLifetime;

public final class TransactionChangeRepo_Factory implements Factory<TransactionChangeRepo> {
  private final Provider<TransactionChangeCache> cacheProvider;

  private final Provider<TransactionChangeLifetime> lifetimeProvider;

  public TransactionChangeRepo_Factory(Provider<TransactionChangeCache> cacheProvider,
      Provider<TransactionChangeLifetime> lifetimeProvider) {
    this.cacheProvider = cacheProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public TransactionChangeRepo get() {
    // The cache factory also resolves a lifetime on its own. Whether the repo and its cache end up
    // with the same lifetime object therefore depends on how the lifetime binding is scoped.
    return newInstance(cacheProvider.get(), lifetimeProvider.get());
  }

  public static TransactionChangeRepo_Factory create(Provider<TransactionChangeCache> cacheProvider,
      Provider<TransactionChangeLifetime> lifetimeProvider) {
    return new TransactionChangeRepo_Factory(cacheProvider, lifetimeProvider);
  }

  public static TransactionChangeRepo newInstance(TransactionChangeCache cache,
      TransactionChangeLifetime lifetime) {
    return new TransactionChangeRepo(cache, lifetime);
  }
}
