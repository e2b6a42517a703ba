/*
 * Builds BusinessOverdraftFeatureRepositoryImpl instances for Dagger from two providers, one for
 * the feature service and one for the features cache. create stores the providers, get pulls one
 * value from each at call time and hands them to newInstance, and newInstance calls the repository
 * constructor directly.
 */
package com.fenletra.businessoverdraft.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businessoverdraft.data.cache.BusinessOverdraftFeaturesCache;
import com.fenletra.businessoverdraft.data.service.BusinessOverdraftFeatureService;

public final class BusinessOverdraftFeatureRepositoryImpl_Factory implements Factory<BusinessOverdraftFeatureRepositoryImpl> {
  /**
   * The provider is held rather than resolved up front, so the service is looked up anew on every
   * get call.
   */
  private final Provider<BusinessOverdraftFeatureService> businessOverdraftServiceProvider;

  private final Provider<BusinessOverdraftFeaturesCache> businessOverdraftFeaturesCacheProvider;

  public BusinessOverdraftFeatureRepositoryImpl_Factory(
      Provider<BusinessOverdraftFeatureService> businessOverdraftServiceProvider,
      Provider<BusinessOverdraftFeaturesCache> businessOverdraftFeaturesCacheProvider) {
    this.businessOverdraftServiceProvider = businessOverdraftServiceProvider;
    this.businessOverdraftFeaturesCacheProvider = businessOverdraftFeaturesCacheProvider;
  }

  @Override
  public BusinessOverdraftFeatureRepositoryImpl get() {
    // Both providers are asked again on each call, so whether instances are shared depends on the
    // providers' own scoping. The argument order must match the constructor: service first, cache
    // second.
    return newInstance(businessOverdraftServiceProvider.get(), businessOverdraftFeaturesCacheProvider.get());
  }

  public static BusinessOverdraftFeatureRepositoryImpl_Factory create(
      Provider<BusinessOverdraftFeatureService> businessOverdraftServiceProvider,
      Provider<BusinessOverdraftFeaturesCache> businessOverdraftFeaturesCacheProvider) {
    return new BusinessOverdraftFeatureRepositoryImpl_Factory(businessOverdraftServiceProvider, businessOverdraftFeaturesCacheProvider);
  }

  public static BusinessOverdraftFeatureRepositoryImpl newInstance(
      BusinessOverdraftFeatureService businessOverdraftService,
      BusinessOverdraftFeaturesCache businessOverdraftFeaturesCache) {
    return new BusinessOverdraftFeatureRepositoryImpl(businessOverdraftService, businessOverdraftFeaturesCache);
  }
}
