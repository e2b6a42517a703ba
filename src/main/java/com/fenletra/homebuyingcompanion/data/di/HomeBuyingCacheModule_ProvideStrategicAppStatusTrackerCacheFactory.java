/*
 * Supplies a StrategicAppStatusTrackerCache that the cache module builds from the application
 * coroutine scope and a StrategicAppStatusTrackerCacheLifetime. The factory holds the module and
 * two providers. get() resolves the providers and routes through the static provide method, which
 * checks the module's result for null. The lifetime type is the one the tracker lifetime factory
 * in this package produces from a UserLoginSessionLifetime.
 */
package com.fenletra.homebuyingcompanion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.homebuyingcompanion.data.cache.StrategicAppStatusTrackerCache;
import com.fenletra.homebuyingcompanion.data.cache.StrategicAppStatusTrackerCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class HomeBuyingCacheModule_ProvideStrategicAppStatusTrackerCacheFactory implements Factory<StrategicAppStatusTrackerCache> {
  private final HomeBuyingCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * A tracker-specific lifetime, not the session lifetime directly.
   */
  private final Provider<StrategicAppStatusTrackerCacheLifetime> lifetimeProvider;

  public HomeBuyingCacheModule_ProvideStrategicAppStatusTrackerCacheFactory(
      HomeBuyingCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<StrategicAppStatusTrackerCacheLifetime> lifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public StrategicAppStatusTrackerCache get() {
    // The scope is resolved first, then the lifetime. Nothing is memoized, so each call reaches
    // the module.
    return provideStrategicAppStatusTrackerCache(module, appScopeProvider.get(), lifetimeProvider.get());
  }

  public static HomeBuyingCacheModule_ProvideStrategicAppStatusTrackerCacheFactory create(
      HomeBuyingCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<StrategicAppStatusTrackerCacheLifetime> lifetimeProvider) {
    return new HomeBuyingCacheModule_ProvideStrategicAppStatusTrackerCacheFactory(module, appScopeProvider, lifetimeProvider);
  }

  public static StrategicAppStatusTrackerCache provideStrategicAppStatusTrackerCache(
      HomeBuyingCacheModule module, CoroutineScope appScope,
      StrategicAppStatusTrackerCacheLifetime lifetime) {
    // A null return from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideStrategicAppStatusTrackerCache(appScope, lifetime));
  }
}
