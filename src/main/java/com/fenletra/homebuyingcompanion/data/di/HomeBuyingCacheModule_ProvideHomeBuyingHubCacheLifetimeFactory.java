/*
 * Builds a HomeBuyingHubCacheLifetime from the user login session lifetime and a coroutine scope,
 * leaving construction to the cache module. The result is the type the hub cache factory takes as
 * its lifetime argument, so this factory sits one step upstream of it. Its arguments come in the
 * order lifetime then scope, the reverse of the cache factories.
 */
package com.fenletra.homebuyingcompanion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingHubCacheLifetime;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class HomeBuyingCacheModule_ProvideHomeBuyingHubCacheLifetimeFactory implements Factory<HomeBuyingHubCacheLifetime> {
  private final HomeBuyingCacheModule module;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public HomeBuyingCacheModule_ProvideHomeBuyingHubCacheLifetimeFactory(HomeBuyingCacheModule module,
      Provider<UserLoginSessionLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.lifetimeProvider = lifetimeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public HomeBuyingHubCacheLifetime get() {
    // The session lifetime is resolved before the scope, following the module method's parameter
    // order. Every get() calls the module again.
    return provideHomeBuyingHubCacheLifetime(module, lifetimeProvider.get(), coroutineScopeProvider.get());
  }

  public static HomeBuyingCacheModule_ProvideHomeBuyingHubCacheLifetimeFactory create(
      HomeBuyingCacheModule module, Provider<UserLoginSessionLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new HomeBuyingCacheModule_ProvideHomeBuyingHubCacheLifetimeFactory(module, lifetimeProvider, coroutineScopeProvider);
  }

  public static HomeBuyingHubCacheLifetime provideHomeBuyingHubCacheLifetime(
      HomeBuyingCacheModule module, UserLoginSessionLifetime lifetime,
      CoroutineScope coroutineScope) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideHomeBuyingHubCacheLifetime(lifetime, coroutineScope));
  }
}
