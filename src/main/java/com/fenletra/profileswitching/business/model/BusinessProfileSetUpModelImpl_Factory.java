/*
 * Creates a BusinessProfileSetUpModelImpl from a BusinessProfileSetUpRepository and a
 * BusinessProfileSetUpMapper. The two providers are held from construction. get() resolves the
 * repository first, then the mapper, and passes both to newInstance, which invokes the
 * constructor. Nothing is cached, so every get() yields a separate model.
 */
package com.fenletra.profileswitching.business.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.business.mapper.BusinessProfileSetUpMapper;
import com.fenletra.profileswitching.data.repository.business.BusinessProfileSetUpRepository;

public final class BusinessProfileSetUpModelImpl_Factory implements Factory<BusinessProfileSetUpModelImpl> {
  private final Provider<BusinessProfileSetUpRepository> businessProfileSetUpRepositoryProvider;

  private final Provider<BusinessProfileSetUpMapper> mapperProvider;

  public BusinessProfileSetUpModelImpl_Factory(
      Provider<BusinessProfileSetUpRepository> businessProfileSetUpRepositoryProvider,
      Provider<BusinessProfileSetUpMapper> mapperProvider) {
    this.businessProfileSetUpRepositoryProvider = businessProfileSetUpRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BusinessProfileSetUpModelImpl get() {
    // Both providers are queried on every call, so a provider that creates new objects gives each
    // model its own repository and mapper.
    return newInstance(businessProfileSetUpRepositoryProvider.get(), mapperProvider.get());
  }

  public static BusinessProfileSetUpModelImpl_Factory create(
      Provider<BusinessProfileSetUpRepository> businessProfileSetUpRepositoryProvider,
      Provider<BusinessProfileSetUpMapper> mapperProvider) {
    return new BusinessProfileSetUpModelImpl_Factory(businessProfileSetUpRepositoryProvider, mapperProvider);
  }

  /**
   * Usable without providers when the repository and mapper already exist.
   */
  public static BusinessProfileSetUpModelImpl newInstance(
      BusinessProfileSetUpRepository businessProfileSetUpRepository,
      BusinessProfileSetUpMapper mapper) {
    return new BusinessProfileSetUpModelImpl(businessProfileSetUpRepository, mapper);
  }
}
