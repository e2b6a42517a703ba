/*
 * Supplies the business money-in cache from the application coroutine scope and a
 * BusinessMoneyCacheLifetime. The money-out factory takes exactly the same two inputs, so both
 * caches can share a lifetime when the same provider feeds them. get() delegates to the static
 * helper, which null-checks the module result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.businesscashflow.data.cache.BusinessMoneyCacheLifetime;
import com.fenletra.businesscashflow.data.cache.BusinessMoneyInCache;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideBusinessMoneyInCacheFactory implements Factory<BusinessMoneyInCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Carries the lifetime type also used by the money-out cache factory.
   */
  private final Provider<BusinessMoneyCacheLifetime> businessMoneyCacheLifetimeProvider;

  public CacheModule_ProvideBusinessMoneyInCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<BusinessMoneyCacheLifetime> businessMoneyCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.businessMoneyCacheLifetimeProvider = businessMoneyCacheLifetimeProvider;
  }

  @Override
  public BusinessMoneyInCache get() {
    // Each call reads both providers and asks the module for a cache again.
    return provideBusinessMoneyInCache(module, appScopeProvider.get(), businessMoneyCacheLifetimeProvider.get());
  }

  public static CacheModule_ProvideBusinessMoneyInCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<BusinessMoneyCacheLifetime> businessMoneyCacheLifetimeProvider) {
    return new CacheModule_ProvideBusinessMoneyInCacheFactory(module, appScopeProvider, businessMoneyCacheLifetimeProvider);
  }

  public static BusinessMoneyInCache provideBusinessMoneyInCache(CacheModule module,
      CoroutineScope appScope, BusinessMoneyCacheLifetime businessMoneyCacheLifetime) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideBusinessMoneyInCache(appScope, businessMoneyCacheLifetime));
  }
}
