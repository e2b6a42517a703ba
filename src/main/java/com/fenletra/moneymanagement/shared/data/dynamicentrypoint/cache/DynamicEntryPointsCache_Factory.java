package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.cache;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds DynamicEntryPointsCache from a coroutine scope and a login session lifetime. Unlike
 * CycleSettingsCache, it takes no storage.
 */
public final class DynamicEntryPointsCache_Factory implements d_2<DynamicEntryPointsCache> {
  private final h_2<CoroutineScope> coroutineScopeProvider;

  private final h_2<UserLoginSessionLifetime> lifetimeProvider;

  @Override
  public DynamicEntryPointsCache get() {
    // Both providers are asked again on each call, and a new cache is constructed every time.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public DynamicEntryPointsCache_Factory(h_2<CoroutineScope> coroutineScopeProvider,
      h_2<UserLoginSessionLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  /**
   * This forwards to the constructor without any checks.
   */
  public static DynamicEntryPointsCache_Factory create(
      h_2<CoroutineScope> coroutineScopeProvider,
      h_2<UserLoginSessionLifetime> lifetimeProvider) {
    return new DynamicEntryPointsCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  /**
   * Argument order is scope, then lifetime, as the DynamicEntryPointsCache constructor expects.
   */
  public static DynamicEntryPointsCache newInstance(CoroutineScope coroutineScope,
      UserLoginSessionLifetime lifetime) {
    return new DynamicEntryPointsCache(coroutineScope, lifetime);
  }
}
