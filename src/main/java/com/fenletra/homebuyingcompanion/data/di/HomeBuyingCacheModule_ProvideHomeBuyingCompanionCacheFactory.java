/*
 * Creates a HomeBuyingCompanionCache from an application coroutine scope and a
 * UserLoginSessionLifetime, both drawn from providers and passed to the cache module. The static
 * create method wires the providers into a factory. get() resolves them and delegates to the
 * static provide method, which callers that already hold the two values can also use directly.
 */
package com.fenletra.homebuyingcompanion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingCompanionCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class HomeBuyingCacheModule_ProvideHomeBuyingCompanionCacheFactory implements Factory<HomeBuyingCompanionCache> {
  private final HomeBuyingCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public HomeBuyingCacheModule_ProvideHomeBuyingCompanionCacheFactory(HomeBuyingCacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public HomeBuyingCompanionCache get() {
    // The scope is resolved before the session lifetime, matching the module method's parameter
    // order. Each call asks the module again rather than reusing an earlier cache.
    return provideHomeBuyingCompanionCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static HomeBuyingCacheModule_ProvideHomeBuyingCompanionCacheFactory create(
      HomeBuyingCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new HomeBuyingCacheModule_ProvideHomeBuyingCompanionCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static HomeBuyingCompanionCache provideHomeBuyingCompanionCache(HomeBuyingCacheModule module,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    // A null cache from the module raises a NullPointerException here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(module.provideHomeBuyingCompanionCache(appScope, userLoginSessionLifetime));
  }
}
