/*
 * Builds TransactionNotificationAccountsCache from a CoroutineScope and a
 * UserLoginSessionLifetime. The constructor only stores the two providers. get() resolves them in
 * argument order, scope then lifetime, and delegates to newInstance, which calls the cache
 * constructor, so every get() returns a distinct cache object.
 */
package com.fenletra.accounts.management.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class TransactionNotificationAccountsCache_Factory implements Factory<TransactionNotificationAccountsCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Supplies the lifetime given to the cache; it is looked up again on every get().
   */
  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  public TransactionNotificationAccountsCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public TransactionNotificationAccountsCache get() {
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  /**
   * Static creation method that wraps the providers without resolving them, so no scope or
   * lifetime object is built until get() runs.
   */
  public static TransactionNotificationAccountsCache_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    return new TransactionNotificationAccountsCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  public static TransactionNotificationAccountsCache newInstance(CoroutineScope coroutineScope,
      UserLoginSessionLifetime lifetime) {
    return new TransactionNotificationAccountsCache(coroutineScope, lifetime);
  }
}
