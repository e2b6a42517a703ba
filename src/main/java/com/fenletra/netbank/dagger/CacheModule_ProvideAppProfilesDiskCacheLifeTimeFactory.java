/*
 * Supplies the app-profiles disk cache lifetime by passing one coroutine scope from its provider
 * to the module's provideAppProfilesDiskCacheLifeTime. The result can serve as the lifetime
 * argument of CacheModule_ProvideAppProfilesDiskCacheFactory when that factory's provider is bound
 * to this one.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.profileswitching.data.cache.disk.AppProfilesDiskCacheLifeTime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideAppProfilesDiskCacheLifeTimeFactory implements Factory<AppProfilesDiskCacheLifeTime> {
  private final CacheModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CacheModule_ProvideAppProfilesDiskCacheLifeTimeFactory(CacheModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AppProfilesDiskCacheLifeTime get() {
    // The scope provider is read on every call and nothing is stored, so each call may yield a new
    // lifetime object.
    return provideAppProfilesDiskCacheLifeTime(module, coroutineScopeProvider.get());
  }

  public static CacheModule_ProvideAppProfilesDiskCacheLifeTimeFactory create(CacheModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CacheModule_ProvideAppProfilesDiskCacheLifeTimeFactory(module, coroutineScopeProvider);
  }

  public static AppProfilesDiskCacheLifeTime provideAppProfilesDiskCacheLifeTime(CacheModule module,
      CoroutineScope coroutineScope) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideAppProfilesDiskCacheLifeTime(coroutineScope));
  }
}
