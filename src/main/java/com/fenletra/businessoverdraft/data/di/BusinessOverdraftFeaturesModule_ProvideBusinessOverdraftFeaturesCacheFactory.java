/*
 * Supplies BusinessOverdraftFeaturesCache for Dagger by passing an application CoroutineScope and
 * a BusinessOverdraftFeaturesCacheLifetime to BusinessOverdraftFeaturesModule. Each get() reads
 * the scope provider first, then the lifetime provider. The static helper forwards both values to
 * the module's provideBusinessOverdraftFeaturesCache. Building an instance through create() or the
 * constructor only stores references.
 */
package com.fenletra.businessoverdraft.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businessoverdraft.data.cache.BusinessOverdraftFeaturesCache;
import com.fenletra.businessoverdraft.data.cache.BusinessOverdraftFeaturesCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesCacheFactory implements Factory<BusinessOverdraftFeaturesCache> {
  private final BusinessOverdraftFeaturesModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<BusinessOverdraftFeaturesCacheLifetime> businessOverdraftFeaturesCacheLifetimeProvider;

  public BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesCacheFactory(
      BusinessOverdraftFeaturesModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<BusinessOverdraftFeaturesCacheLifetime> businessOverdraftFeaturesCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.businessOverdraftFeaturesCacheLifetimeProvider = businessOverdraftFeaturesCacheLifetimeProvider;
  }

  @Override
  public BusinessOverdraftFeaturesCache get() {
    // Nothing is kept in this factory, so every get() reads both providers and calls the module
    // method again.
    return provideBusinessOverdraftFeaturesCache(module, appScopeProvider.get(), businessOverdraftFeaturesCacheLifetimeProvider.get());
  }

  public static BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesCacheFactory create(
      BusinessOverdraftFeaturesModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<BusinessOverdraftFeaturesCacheLifetime> businessOverdraftFeaturesCacheLifetimeProvider) {
    return new BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeaturesCacheFactory(module, appScopeProvider, businessOverdraftFeaturesCacheLifetimeProvider);
  }

  public static BusinessOverdraftFeaturesCache provideBusinessOverdraftFeaturesCache(
      BusinessOverdraftFeaturesModule module, CoroutineScope appScope,
      BusinessOverdraftFeaturesCacheLifetime businessOverdraftFeaturesCacheLifetime) {
    // A null from the module method raises NullPointerException here, so it never reaches code
    // that uses the cache.
    return Preconditions.checkNotNullFromProvides(module.provideBusinessOverdraftFeaturesCache(appScope, businessOverdraftFeaturesCacheLifetime));
  }
}
