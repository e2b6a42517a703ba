/*
 * Supplies the business money-out cache from the application coroutine scope and a
 * BusinessMoneyCacheLifetime, mirroring the money-in factory input for input. get() delegates to
 * the static helper, which null-checks the module result. No cache is kept between calls.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.businesscashflow.data.cache.BusinessMoneyCacheLifetime;
import com.fenletra.businesscashflow.data.cache.BusinessMoneyOutCache;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideBusinessMoneyOutCacheFactory implements Factory<BusinessMoneyOutCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Carries the same lifetime type as the money-in cache factory, so one lifetime provider can
   * drive both caches.
   */
  private final Provider<BusinessMoneyCacheLifetime> businessMoneyCacheLifetimeProvider;

  public CacheModule_ProvideBusinessMoneyOutCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<BusinessMoneyCacheLifetime> businessMoneyCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.businessMoneyCacheLifetimeProvider = businessMoneyCacheLifetimeProvider;
  }

  @Override
  public BusinessMoneyOutCache get() {
    // The scope is read before the lifetime, and both are read again on every call.
    return provideBusinessMoneyOutCache(module, appScopeProvider.get(), businessMoneyCacheLifetimeProvider.get());
  }

  public static CacheModule_ProvideBusinessMoneyOutCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<BusinessMoneyCacheLifetime> businessMoneyCacheLifetimeProvider) {
    return new CacheModule_ProvideBusinessMoneyOutCacheFactory(module, appScopeProvider, businessMoneyCacheLifetimeProvider);
  }

  public static BusinessMoneyOutCache provideBusinessMoneyOutCache(CacheModule module,
      CoroutineScope appScope, BusinessMoneyCacheLifetime businessMoneyCacheLifetime) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBusinessMoneyOutCache(appScope, businessMoneyCacheLifetime));
  }
}
