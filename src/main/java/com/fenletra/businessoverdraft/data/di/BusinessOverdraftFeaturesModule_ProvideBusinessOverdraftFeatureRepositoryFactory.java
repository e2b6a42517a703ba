/*
 * Supplies the BusinessOverdraftFeatureRepository binding for Dagger by delegating to
 * BusinessOverdraftFeaturesModule. An instance keeps the module plus providers for the features
 * cache and the feature service. Each get() draws one value from each provider and hands them to
 * the static helper. That helper calls the module's provideBusinessOverdraftFeatureRepository and
 * checks the result. The helper can also be called without providers when the cache and service
 * are already in hand.
 */
package com.fenletra.businessoverdraft.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businessoverdraft.data.api.BusinessOverdraftFeatureRepository;
import com.fenletra.businessoverdraft.data.cache.BusinessOverdraftFeaturesCache;
import com.fenletra.businessoverdraft.data.service.BusinessOverdraftFeatureService;

public final class BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeatureRepositoryFactory implements Factory<BusinessOverdraftFeatureRepository> {
  private final BusinessOverdraftFeaturesModule module;

  private final Provider<BusinessOverdraftFeaturesCache> businessOverdraftFeaturesCacheProvider;

  private final Provider<BusinessOverdraftFeatureService> businessOverdraftFeatureServiceProvider;

  public BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeatureRepositoryFactory(
      BusinessOverdraftFeaturesModule module,
      Provider<BusinessOverdraftFeaturesCache> businessOverdraftFeaturesCacheProvider,
      Provider<BusinessOverdraftFeatureService> businessOverdraftFeatureServiceProvider) {
    this.module = module;
    this.businessOverdraftFeaturesCacheProvider = businessOverdraftFeaturesCacheProvider;
    this.businessOverdraftFeatureServiceProvider = businessOverdraftFeatureServiceProvider;
  }

  @Override
  public BusinessOverdraftFeatureRepository get() {
    // The cache provider is read before the service provider, which matches the module method's
    // parameter order. Neither value is stored, so every get() asks both providers again.
    return provideBusinessOverdraftFeatureRepository(module, businessOverdraftFeaturesCacheProvider.get(), businessOverdraftFeatureServiceProvider.get());
  }

  public static BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeatureRepositoryFactory create(
      BusinessOverdraftFeaturesModule module,
      Provider<BusinessOverdraftFeaturesCache> businessOverdraftFeaturesCacheProvider,
      Provider<BusinessOverdraftFeatureService> businessOverdraftFeatureServiceProvider) {
    return new BusinessOverdraftFeaturesModule_ProvideBusinessOverdraftFeatureRepositoryFactory(module, businessOverdraftFeaturesCacheProvider, businessOverdraftFeatureServiceProvider);
  }

  public static BusinessOverdraftFeatureRepository provideBusinessOverdraftFeatureRepository(
      BusinessOverdraftFeaturesModule module, BusinessOverdraftFeaturesCache businessOverdraftFeaturesCache,
      BusinessOverdraftFeatureService businessOverdraftFeatureService) {
    // checkNotNullFromProvides returns the repository unchanged, or throws NullPointerException if
    // the module method returned null.
    return Preconditions.checkNotNullFromProvides(module.provideBusinessOverdraftFeatureRepository(businessOverdraftFeaturesCache, businessOverdraftFeatureService));
  }
}
