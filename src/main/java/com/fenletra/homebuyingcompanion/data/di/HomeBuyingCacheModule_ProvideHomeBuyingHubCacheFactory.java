/*
 * Produces a HomeBuyingHubCache from the application coroutine scope and a
 * HomeBuyingHubCacheLifetime, forwarding both to the cache module's provide method and rejecting a
 * null result. Its lifetime argument is the HomeBuyingHubCacheLifetime type that the lifetime
 * factory in this package builds from a UserLoginSessionLifetime.
 */
package com.fenletra.homebuyingcompanion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingHubCache;
import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingHubCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class HomeBuyingCacheModule_ProvideHomeBuyingHubCacheFactory implements Factory<HomeBuyingHubCache> {
  private final HomeBuyingCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Supplies the hub-specific lifetime rather than the raw session lifetime that the companion
   * cache takes.
   */
  private final Provider<HomeBuyingHubCacheLifetime> lifetimeProvider;

  public HomeBuyingCacheModule_ProvideHomeBuyingHubCacheFactory(HomeBuyingCacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<HomeBuyingHubCacheLifetime> lifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public HomeBuyingHubCache get() {
    // Both providers are queried on each call, the scope first; the factory keeps no cache
    // instance.
    return provideHomeBuyingHubCache(module, appScopeProvider.get(), lifetimeProvider.get());
  }

  public static HomeBuyingCacheModule_ProvideHomeBuyingHubCacheFactory create(
      HomeBuyingCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<HomeBuyingHubCacheLifetime> lifetimeProvider) {
    return new HomeBuyingCacheModule_ProvideHomeBuyingHubCacheFactory(module, appScopeProvider, lifetimeProvider);
  }

  public static HomeBuyingHubCache provideHomeBuyingHubCache(HomeBuyingCacheModule module,
      CoroutineScope appScope, HomeBuyingHubCacheLifetime lifetime) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideHomeBuyingHubCache(appScope, lifetime));
  }
}
