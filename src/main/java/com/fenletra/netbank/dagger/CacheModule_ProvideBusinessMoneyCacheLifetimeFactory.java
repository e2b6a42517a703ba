/*
 * Supplies the business money cache lifetime from a single coroutine scope via the module. That
 * one lifetime type is the input for both CacheModule_ProvideBusinessMoneyInCacheFactory and
 * CacheModule_ProvideBusinessMoneyOutCacheFactory, so both caches can follow the same lifetime
 * when bound to one provider.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.businesscashflow.data.cache.BusinessMoneyCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideBusinessMoneyCacheLifetimeFactory implements Factory<BusinessMoneyCacheLifetime> {
  private final CacheModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CacheModule_ProvideBusinessMoneyCacheLifetimeFactory(CacheModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public BusinessMoneyCacheLifetime get() {
    // Reads the scope provider on every call; no lifetime is stored between calls.
    return provideBusinessMoneyCacheLifetime(module, coroutineScopeProvider.get());
  }

  public static CacheModule_ProvideBusinessMoneyCacheLifetimeFactory create(CacheModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CacheModule_ProvideBusinessMoneyCacheLifetimeFactory(module, coroutineScopeProvider);
  }

  public static BusinessMoneyCacheLifetime provideBusinessMoneyCacheLifetime(CacheModule module,
      CoroutineScope coroutineScope) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBusinessMoneyCacheLifetime(coroutineScope));
  }
}
