package com.fenletra.statements.data.cache;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an AccountStatementCache from a coroutine scope and a login session lifetime.
 */
public final class AccountStatementCache_Factory implements d_2<AccountStatementCache> {
  private final h_2<CoroutineScope> coroutineScopeProvider;

  private final h_2<UserLoginSessionLifetime> lifetimeProvider;

  @Override
  public AccountStatementCache get() {
    // Both providers are read on each get(), so every call creates a new cache.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

    public AccountStatementCache_Factory(h_2<CoroutineScope> coroutineScopeProvider,
                                       h_2<UserLoginSessionLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  public static AccountStatementCache_Factory create(
          h_2<CoroutineScope> coroutineScopeProvider,
          h_2<UserLoginSessionLifetime> lifetimeProvider) {
    return new AccountStatementCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  /**
   * Static path for building the cache directly without providers.
   */
  public static AccountStatementCache newInstance(CoroutineScope coroutineScope, UserLoginSessionLifetime lifetime) {
    return new AccountStatementCache(coroutineScope, lifetime);
  }
}
