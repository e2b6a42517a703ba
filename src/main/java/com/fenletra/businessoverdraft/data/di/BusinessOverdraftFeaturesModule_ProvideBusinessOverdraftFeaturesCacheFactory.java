package com.fenletra.businessoverdraft.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.businessoverdraft.data.cache.BusinessOverdraftFeaturesCache;
import com.fenletra.businessoverdraft.data.cache.BusinessOverdraftFeaturesCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the features cache from the module, using an app-level coroutine scope and a cache
 * lifetime. Both are resolved lazily inside get().
 */
public final class BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesCacheFactory implements d_2<BusinessOverdraftFeaturesCache> {
  private final BusinessOverdraftFeaturesModule module;

  private final h_2<CoroutineScope> appScopeProvider;

  private final h_2<BusinessOverdraftFeaturesCacheLifetime> businessOverdraftFeaturesCacheLifetimeProvider;

  public BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesCacheFactory(
      BusinessOverdraftFeaturesModule module, h_2<CoroutineScope> appScopeProvider,
      h_2<BusinessOverdraftFeaturesCacheLifetime> businessOverdraftFeaturesCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.businessOverdraftFeaturesCacheLifetimeProvider = businessOverdraftFeaturesCacheLifetimeProvider;
  }

  @Override
  public BusinessOverdraftFeaturesCache get() {
    // The scope and the lifetime are pulled when get() runs, so the cache is tied to whatever
    // those providers return at that moment.
    return provideBusinessOverdraftFeaturesCache(module, appScopeProvider.get(), businessOverdraftFeaturesCacheLifetimeProvider.get());
  }

  public static BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesCacheFactory create(
      BusinessOverdraftFeaturesModule module, h_2<CoroutineScope> appScopeProvider,
      h_2<BusinessOverdraftFeaturesCacheLifetime> businessOverdraftFeaturesCacheLifetimeProvider) {
    return new BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesCacheFactory(module, appScopeProvider, businessOverdraftFeaturesCacheLifetimeProvider);
  }

  /**
   * The argument order must match the module's provideBusinessOverdraftFeaturesCache(appScope,
   * lifetime). The module result is passed through g_2.f before it is returned.
   */
  public static BusinessOverdraftFeaturesCache provideBusinessOverdraftFeaturesCache(
      BusinessOverdraftFeaturesModule module, CoroutineScope appScope,
      BusinessOverdraftFeaturesCacheLifetime businessOverdraftFeaturesCacheLifetime) {
    return g_2.f(module.provideBusinessOverdraftFeaturesCache(appScope, businessOverdraftFeaturesCacheLifetime));
  }
}
