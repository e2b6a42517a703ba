/*
 * Builds the TravelHubHomeContentCache by calling the held module instance with an application
 * CoroutineScope and a UserLoginSessionLifetime, each drawn from its provider. The module object
 * is fixed at construction. The scope and lifetime are fetched anew each time get() runs.
 */
package com.fenletra.travelhubhome.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;
import com.fenletra.travelhubhome.data.cache.TravelHubHomeContentCache;

import kotlinx.coroutines.CoroutineScope;

public final class TravelHubHomeModule_ProvideTravelHubHomeContentCacheFactory implements Factory<TravelHubHomeContentCache> {
  private final TravelHubHomeModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Its value is passed to the module as the cacheLifetime argument, so the cache receives a
   * UserLoginSessionLifetime as its lifetime.
   */
  private final Provider<UserLoginSessionLifetime> cacheLifetimeProvider;

  @Override
  public TravelHubHomeContentCache get() {
    // The scope is resolved before the lifetime, and both go to the static helper together with
    // the stored module.
    return provideTravelHubHomeContentCache(module, appScopeProvider.get(), cacheLifetimeProvider.get());
  }

  public TravelHubHomeModule_ProvideTravelHubHomeContentCacheFactory(TravelHubHomeModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> cacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
  }

  public static TravelHubHomeModule_ProvideTravelHubHomeContentCacheFactory create(
      TravelHubHomeModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> cacheLifetimeProvider) {
    return new TravelHubHomeModule_ProvideTravelHubHomeContentCacheFactory(module, appScopeProvider, cacheLifetimeProvider);
  }

  public static TravelHubHomeContentCache provideTravelHubHomeContentCache(
      TravelHubHomeModule instance, CoroutineScope appScope,
      UserLoginSessionLifetime cacheLifetime) {
    // If the module method returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideTravelHubHomeContentCache(appScope, cacheLifetime));
  }
}
