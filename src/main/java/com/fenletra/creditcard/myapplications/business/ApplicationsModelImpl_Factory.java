/*
 * Builds ApplicationsModelImpl from a repository provider and a mapper provider. Each get()
 * resolves both providers, repository first, and passes them to newInstance, so each call yields a
 * new model. create() wraps the two providers in a new factory.
 */
package com.fenletra.creditcard.myapplications.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.creditcard.myapplications.data.repository.ApplicationsRepository;

public final class ApplicationsModelImpl_Factory implements Factory<ApplicationsModelImpl> {
  private final Provider<ApplicationsRepository> applicationsRepositoryProvider;

  private final Provider<ApplicationsMapper> applicationsMapperProvider;

  public ApplicationsModelImpl_Factory(
      Provider<ApplicationsRepository> applicationsRepositoryProvider,
      Provider<ApplicationsMapper> applicationsMapperProvider) {
    this.applicationsRepositoryProvider = applicationsRepositoryProvider;
    this.applicationsMapperProvider = applicationsMapperProvider;
  }

  @Override
  public ApplicationsModelImpl get() {
    // The mapper is requested as the ApplicationsMapper type, so the implementation bound to that
    // type is used, which need not be ApplicationsMapperImpl.
    return newInstance(applicationsRepositoryProvider.get(), applicationsMapperProvider.get());
  }

  public static ApplicationsModelImpl_Factory create(
      Provider<ApplicationsRepository> applicationsRepositoryProvider,
      Provider<ApplicationsMapper> applicationsMapperProvider) {
    return new ApplicationsModelImpl_Factory(applicationsRepositoryProvider, applicationsMapperProvider);
  }

  public static ApplicationsModelImpl newInstance(ApplicationsRepository applicationsRepository,
      ApplicationsMapper applicationsMapper) {
    return new ApplicationsModelImpl(applicationsRepository, applicationsMapper);
  }
}
