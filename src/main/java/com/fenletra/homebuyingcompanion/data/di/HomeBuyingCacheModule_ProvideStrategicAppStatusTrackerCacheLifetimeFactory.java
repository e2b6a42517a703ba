/*
 * Derives a StrategicAppStatusTrackerCacheLifetime from the user login session lifetime and a
 * coroutine scope through the cache module, producing the lifetime type that the tracker cache
 * factory takes. It mirrors the hub lifetime factory: the same two inputs in the same order,
 * session lifetime first and scope second. Only the module method and the result type differ.
 */
package com.fenletra.homebuyingcompanion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.homebuyingcompanion.data.cache.StrategicAppStatusTrackerCacheLifetime;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class HomeBuyingCacheModule_ProvideStrategicAppStatusTrackerCacheLifetimeFactory implements Factory<StrategicAppStatusTrackerCacheLifetime> {
  private final HomeBuyingCacheModule module;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public HomeBuyingCacheModule_ProvideStrategicAppStatusTrackerCacheLifetimeFactory(
      HomeBuyingCacheModule module, Provider<UserLoginSessionLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.lifetimeProvider = lifetimeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public StrategicAppStatusTrackerCacheLifetime get() {
    // Providers are resolved anew on each call in lifetime-then-scope order; the factory holds no
    // built lifetime between calls.
    return provideStrategicAppStatusTrackerCacheLifetime(module, lifetimeProvider.get(), coroutineScopeProvider.get());
  }

  public static HomeBuyingCacheModule_ProvideStrategicAppStatusTrackerCacheLifetimeFactory create(
      HomeBuyingCacheModule module, Provider<UserLoginSessionLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new HomeBuyingCacheModule_ProvideStrategicAppStatusTrackerCacheLifetimeFactory(module, lifetimeProvider, coroutineScopeProvider);
  }

  public static StrategicAppStatusTrackerCacheLifetime provideStrategicAppStatusTrackerCacheLifetime(
      HomeBuyingCacheModule module, UserLoginSessionLifetime lifetime,
      CoroutineScope coroutineScope) {
    // Throws a NullPointerException rather than returning a null lifetime.
    return Preconditions.checkNotNullFromProvides(module.provideStrategicAppStatusTrackerCacheLifetime(lifetime, coroutineScope));
  }
}
