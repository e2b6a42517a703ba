/*
 * Builds OverdrawNotificationProductsCache from a CoroutineScope and a UserLoginSessionLifetime,
 * the same pair the home loan and transaction notification cache factories take. Nothing is
 * resolved at construction; each get() asks the scope provider, then the lifetime provider, and
 * constructs a new cache from the results.
 */
package com.fenletra.accounts.management.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class OverdrawNotificationProductsCache_Factory implements Factory<OverdrawNotificationProductsCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  public OverdrawNotificationProductsCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public OverdrawNotificationProductsCache get() {
    // Because get() constructs a new cache every time, sharing one cache instance has to be
    // arranged outside this factory.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static OverdrawNotificationProductsCache_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    return new OverdrawNotificationProductsCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  /**
   * Bypasses the providers; the arguments go straight to the cache constructor in the order scope,
   * lifetime.
   */
  public static OverdrawNotificationProductsCache newInstance(CoroutineScope coroutineScope,
      UserLoginSessionLifetime lifetime) {
    return new OverdrawNotificationProductsCache(coroutineScope, lifetime);
  }
}
