/*
 * Creates a BusinessProfileRepository around a BusinessProfileService. The service provider is
 * stored at construction. get() resolves it on each call and passes the result to newInstance,
 * which invokes the constructor, so every call yields a new repository. create() and newInstance()
 * offer the same path as static calls, for callers holding a provider or a ready service.
 */
package com.fenletra.profileswitching.data.repository.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.data.services.business.BusinessProfileService;

public final class BusinessProfileRepository_Factory implements Factory<BusinessProfileRepository> {
  private final Provider<BusinessProfileService> businessProfileServiceProvider;

  public BusinessProfileRepository_Factory(
      Provider<BusinessProfileService> businessProfileServiceProvider) {
    this.businessProfileServiceProvider = businessProfileServiceProvider;
  }

  @Override
  public BusinessProfileRepository get() {
    return newInstance(businessProfileServiceProvider.get());
  }

  public static BusinessProfileRepository_Factory create(
      Provider<BusinessProfileService> businessProfileServiceProvider) {
    return new BusinessProfileRepository_Factory(businessProfileServiceProvider);
  }

  public static BusinessProfileRepository newInstance(
      BusinessProfileService businessProfileService) {
    return new BusinessProfileRepository(businessProfileService);
  }
}
