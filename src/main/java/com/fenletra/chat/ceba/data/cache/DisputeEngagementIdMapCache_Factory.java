package com.fenletra.chat.ceba.data.cache;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the dispute engagement-id cache from a coroutine scope and the user login session
 * lifetime.
 */
public final class DisputeEngagementIdMapCache_Factory implements d_2<DisputeEngagementIdMapCache> {
  private final h_2<CoroutineScope> coroutineScopeProvider;

  private final h_2<UserLoginSessionLifetime> lifetimeProvider;

  public DisputeEngagementIdMapCache_Factory(h_2<CoroutineScope> coroutineScopeProvider,
      h_2<UserLoginSessionLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  /**
   * Both the scope and the lifetime are read again on each call, and each call creates a new cache
   * instance.
   */
  @Override
  public DisputeEngagementIdMapCache get() {
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static DisputeEngagementIdMapCache_Factory create(
      h_2<CoroutineScope> coroutineScopeProvider,
      h_2<UserLoginSessionLifetime> lifetimeProvider) {
    return new DisputeEngagementIdMapCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  /**
   * The argument order matches the cache constructor, with the scope first and the lifetime
   * second.
   */
  public static DisputeEngagementIdMapCache newInstance(CoroutineScope coroutineScope,
      UserLoginSessionLifetime lifetime) {
    return new DisputeEngagementIdMapCache(coroutineScope, lifetime);
  }
}
