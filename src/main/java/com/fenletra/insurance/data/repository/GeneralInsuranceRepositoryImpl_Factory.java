/*
 * Builds GeneralInsuranceRepositoryImpl instances for Dagger from three dependencies: a content
 * service, an insurance service and a cache. create stores their providers. get resolves all three
 * and passes them to newInstance, which calls the repository constructor with them in that order.
 */
package com.fenletra.insurance.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.insurance.data.cache.GeneralInsuranceCache;
import com.fenletra.insurance.data.service.GeneralInsuranceContentService;
import com.fenletra.insurance.data.service.GeneralInsuranceService;

public final class GeneralInsuranceRepositoryImpl_Factory implements Factory<GeneralInsuranceRepositoryImpl> {
  private final Provider<GeneralInsuranceContentService> generalInsuranceContentServiceProvider;

  private final Provider<GeneralInsuranceService> generalInsuranceServiceProvider;

  /**
   * The cache arrives through a provider like the services, so this factory itself holds no cache
   * state.
   */
  private final Provider<GeneralInsuranceCache> cacheProvider;

  public GeneralInsuranceRepositoryImpl_Factory(
      Provider<GeneralInsuranceContentService> generalInsuranceContentServiceProvider,
      Provider<GeneralInsuranceService> generalInsuranceServiceProvider,
      Provider<GeneralInsuranceCache> cacheProvider) {
    this.generalInsuranceContentServiceProvider = generalInsuranceContentServiceProvider;
    this.generalInsuranceServiceProvider = generalInsuranceServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GeneralInsuranceRepositoryImpl get() {
    // The providers are asked in the order content service, insurance service, cache. Each get
    // returns a new repository object.
    return newInstance(generalInsuranceContentServiceProvider.get(), generalInsuranceServiceProvider.get(), cacheProvider.get());
  }

  public static GeneralInsuranceRepositoryImpl_Factory create(
      Provider<GeneralInsuranceContentService> generalInsuranceContentServiceProvider,
      Provider<GeneralInsuranceService> generalInsuranceServiceProvider,
      Provider<GeneralInsuranceCache> cacheProvider) {
    return new GeneralInsuranceRepositoryImpl_Factory(generalInsuranceContentServiceProvider, generalInsuranceServiceProvider, cacheProvider);
  }

  /**
   * The argument order must match the repository constructor: content service first, then
   * insurance service, then cache.
   */
  public static GeneralInsuranceRepositoryImpl newInstance(
      GeneralInsuranceContentService generalInsuranceContentService,
      GeneralInsuranceService generalInsuranceService, GeneralInsuranceCache cache) {
    return new GeneralInsuranceRepositoryImpl(generalInsuranceContentService, generalInsuranceService, cache);
  }
}
