/*
 * Builds a StatementDetailsCache for Dagger from a coroutine scope and a UserLoginSessionLifetime.
 * get() asks each provider for its value in turn, scope first and then lifetime, and passes them
 * to newInstance, which calls the constructor. No instance is kept here, so each get() returns a
 * fresh cache.
 */
package com.fenletra.statements.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Statement Details Cache Factory
 */
public final class StatementDetailsCache_Factory implements Factory<StatementDetailsCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  @Override
  public StatementDetailsCache get() {
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

    public StatementDetailsCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
                                       Provider<UserLoginSessionLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  public static StatementDetailsCache_Factory create(
          Provider<CoroutineScope> coroutineScopeProvider,
          Provider<UserLoginSessionLifetime> lifetimeProvider) {
    return new StatementDetailsCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  /**
   * Usable without a factory instance when a component already has both arguments at hand.
   */
  public static StatementDetailsCache newInstance(CoroutineScope coroutineScope, UserLoginSessionLifetime lifetime) {
    return new StatementDetailsCache(coroutineScope, lifetime);
  }
}
