/*
 * Dagger factory building an AccountStatementCache from a coroutine scope and a login-session
 * lifetime. get() resolves both providers and delegates to newInstance, which simply calls the
 * constructor. Each call therefore yields a new cache; any sharing depends on how the component
 * scopes this binding.
 */
package com.fenletra.statements.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class AccountStatementCache_Factory implements Factory<AccountStatementCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  @Override
  public AccountStatementCache get() {
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

    public AccountStatementCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
                                       Provider<UserLoginSessionLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  public static AccountStatementCache_Factory create(
          Provider<CoroutineScope> coroutineScopeProvider,
          Provider<UserLoginSessionLifetime> lifetimeProvider) {
    return new AccountStatementCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  /**
   * Static entry point that lets generated components construct the cache directly when they
   * already hold both dependencies.
   */
  public static AccountStatementCache newInstance(CoroutineScope coroutineScope, UserLoginSessionLifetime lifetime) {
    return new AccountStatementCache(coroutineScope, lifetime);
  }
}
