/*
 * Creates ArrearsCache objects from a CoroutineScope provider and an AccountsBalanceChangeLifetime
 * provider. Both providers are stored on construction and resolved only inside get(). get() passes
 * the resolved values to newInstance() and so to the ArrearsCache constructor.
 */
package com.fenletra.accounts.details.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class ArrearsCache_Factory implements Factory<ArrearsCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AccountsBalanceChangeLifetime> lifetimeProvider;

  public ArrearsCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AccountsBalanceChangeLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public ArrearsCache get() {
    // The scope is fetched before the lifetime, and every call builds a separate ArrearsCache, so
    // any sharing of a cache has to come from how this factory is used.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static ArrearsCache_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AccountsBalanceChangeLifetime> lifetimeProvider) {
    return new ArrearsCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  public static ArrearsCache newInstance(CoroutineScope coroutineScope,
      AccountsBalanceChangeLifetime lifetime) {
    return new ArrearsCache(coroutineScope, lifetime);
  }
}
