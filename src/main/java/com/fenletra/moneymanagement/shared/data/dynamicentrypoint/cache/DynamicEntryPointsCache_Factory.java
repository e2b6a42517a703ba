/*
 * Builds DynamicEntryPointsCache for Dagger from a coroutine scope and a login-session lifetime.
 * Unlike the cycle-settings cache factory, it takes no data storage, only these two providers,
 * which are resolved on each get() and passed to newInstance().
 */
package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class DynamicEntryPointsCache_Factory implements Factory<DynamicEntryPointsCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  /**
   * A fresh cache is made on each get() call; a cache shared across consumers relies on the
   * component scoping this binding.
   */
  @Override
  public DynamicEntryPointsCache get() {
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public DynamicEntryPointsCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  public static DynamicEntryPointsCache_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    return new DynamicEntryPointsCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  public static DynamicEntryPointsCache newInstance(CoroutineScope coroutineScope,
      UserLoginSessionLifetime lifetime) {
    return new DynamicEntryPointsCache(coroutineScope, lifetime);
  }
}
