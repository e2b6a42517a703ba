package com.fenletra.profileswitching.data.repository.business;

import injection.Factory;
import injection.Provider2;

import com.fenletra.profileswitching.data.services.business.BusinessProfileService;

/**
 * Builds BusinessProfileRepository around a BusinessProfileService. The service is fetched fresh
 * from its provider on every get().
 */
public final class BusinessProfileRepository_Factory implements Factory<BusinessProfileRepository> {
  private final Provider2<BusinessProfileService> businessProfileServiceProvider;

  public BusinessProfileRepository_Factory(
      Provider2<BusinessProfileService> businessProfileServiceProvider) {
    this.businessProfileServiceProvider = businessProfileServiceProvider;
  }

  @Override
  public BusinessProfileRepository get() {
    return newInstance(businessProfileServiceProvider.get());
  }

  public static BusinessProfileRepository_Factory create(
      Provider2<BusinessProfileService> businessProfileServiceProvider) {
    return new BusinessProfileRepository_Factory(businessProfileServiceProvider);
  }

  /**
   * Used when the service is already resolved, bypassing the provider.
   */
  public static BusinessProfileRepository newInstance(
      BusinessProfileService businessProfileService) {
    return new BusinessProfileRepository(businessProfileService);
  }
}
