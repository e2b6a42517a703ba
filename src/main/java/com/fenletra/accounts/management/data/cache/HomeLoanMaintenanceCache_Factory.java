/*
 * Builds HomeLoanMaintenanceCache from a CoroutineScope and a UserLoginSessionLifetime. get()
 * resolves both providers, scope first, and passes them through newInstance to the constructor, so
 * each call produces a new cache; create() just wraps the two providers.
 */
package com.fenletra.accounts.management.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class HomeLoanMaintenanceCache_Factory implements Factory<HomeLoanMaintenanceCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * The lifetime is typed as UserLoginSessionLifetime, unlike the dedicated
   * AccountConfigurationCacheLifetime that the account configuration cache takes.
   */
  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  public HomeLoanMaintenanceCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public HomeLoanMaintenanceCache get() {
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static HomeLoanMaintenanceCache_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    return new HomeLoanMaintenanceCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  /**
   * Static construction path for callers that already hold the scope and lifetime, with no
   * provider lookups.
   */
  public static HomeLoanMaintenanceCache newInstance(CoroutineScope coroutineScope,
      UserLoginSessionLifetime lifetime) {
    return new HomeLoanMaintenanceCache(coroutineScope, lifetime);
  }
}
