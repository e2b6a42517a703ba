/*
 * Builds ClaimsLandingRepositoryImpl instances for Dagger around a GeneralInsuranceContentService.
 * create wraps the service provider. Each get resolves it and passes the service to newInstance,
 * which calls the repository constructor directly.
 */
package com.fenletra.insurance.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.insurance.data.service.GeneralInsuranceContentService;

public final class ClaimsLandingRepositoryImpl_Factory implements Factory<ClaimsLandingRepositoryImpl> {
  private final Provider<GeneralInsuranceContentService> generalInsuranceContentServiceProvider;

  public ClaimsLandingRepositoryImpl_Factory(
      Provider<GeneralInsuranceContentService> generalInsuranceContentServiceProvider) {
    this.generalInsuranceContentServiceProvider = generalInsuranceContentServiceProvider;
  }

  @Override
  public ClaimsLandingRepositoryImpl get() {
    // The service is fetched from its provider on every call, and each call builds a new
    // repository.
    return newInstance(generalInsuranceContentServiceProvider.get());
  }

  public static ClaimsLandingRepositoryImpl_Factory create(
      Provider<GeneralInsuranceContentService> generalInsuranceContentServiceProvider) {
    return new ClaimsLandingRepositoryImpl_Factory(generalInsuranceContentServiceProvider);
  }

  /**
   * Builds a repository from a service already in hand, without a provider.
   */
  public static ClaimsLandingRepositoryImpl newInstance(
      GeneralInsuranceContentService generalInsuranceContentService) {
    return new ClaimsLandingRepositoryImpl(generalInsuranceContentService);
  }
}
