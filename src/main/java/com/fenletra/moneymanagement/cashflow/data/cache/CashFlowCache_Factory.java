/*
 * Builds CashFlowCache objects for Dagger from a coroutine scope provider and a
 * CashFlowCacheLifetime provider. get() reads both providers and passes the values to newInstance,
 * which calls the constructor. create() wraps the two providers in a new factory.
 */
package com.fenletra.moneymanagement.cashflow.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CashFlowCache_Factory implements Factory<CashFlowCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CashFlowCacheLifetime> lifetimeProvider;

  public CashFlowCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CashFlowCacheLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public CashFlowCache get() {
    // Arguments are evaluated left to right, so the scope provider is read before the lifetime
    // provider on every call.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static CashFlowCache_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CashFlowCacheLifetime> lifetimeProvider) {
    return new CashFlowCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  public static CashFlowCache newInstance(CoroutineScope coroutineScope,
      CashFlowCacheLifetime lifetime) {
    return new CashFlowCache(coroutineScope, lifetime);
  }
}
