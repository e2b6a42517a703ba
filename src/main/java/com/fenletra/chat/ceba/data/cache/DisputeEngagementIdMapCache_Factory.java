/*
 * Creates a DisputeEngagementIdMapCache from a coroutine scope and a UserLoginSessionLifetime,
 * both taken from providers. Each get() fetches the scope first and then the lifetime, and passes
 * them to newInstance. newInstance always calls the constructor, so every get() makes a new cache.
 * The repository factory in this document consumes this cache.
 */
package com.fenletra.chat.ceba.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class DisputeEngagementIdMapCache_Factory implements Factory<DisputeEngagementIdMapCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  public DisputeEngagementIdMapCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public DisputeEngagementIdMapCache get() {
    // Arguments are evaluated left to right, so the scope provider is asked before the lifetime
    // provider.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static DisputeEngagementIdMapCache_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    return new DisputeEngagementIdMapCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  public static DisputeEngagementIdMapCache newInstance(CoroutineScope coroutineScope,
      UserLoginSessionLifetime lifetime) {
    return new DisputeEngagementIdMapCache(coroutineScope, lifetime);
  }
}
