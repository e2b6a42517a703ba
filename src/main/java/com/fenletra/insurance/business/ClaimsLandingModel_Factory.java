/*
 * Builds ClaimsLandingModel instances for Dagger from a ClaimsLandingRepository and a
 * ClaimsLandingMapper drawn from two providers. create wraps the providers in a factory. get
 * resolves both providers and passes them to newInstance, which calls the model constructor
 * directly.
 */
package com.fenletra.insurance.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.insurance.business.mapper.ClaimsLandingMapper;
import com.fenletra.insurance.data.repository.ClaimsLandingRepository;

public final class ClaimsLandingModel_Factory implements Factory<ClaimsLandingModel> {
  private final Provider<ClaimsLandingRepository> repositoryProvider;

  private final Provider<ClaimsLandingMapper> mapperProvider;

  public ClaimsLandingModel_Factory(Provider<ClaimsLandingRepository> repositoryProvider,
      Provider<ClaimsLandingMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ClaimsLandingModel get() {
    // The repository is fetched before the mapper, and each call constructs a new model.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static ClaimsLandingModel_Factory create(
      Provider<ClaimsLandingRepository> repositoryProvider,
      Provider<ClaimsLandingMapper> mapperProvider) {
    return new ClaimsLandingModel_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * Builds a model from dependencies that are already resolved, without going through any
   * provider.
   */
  public static ClaimsLandingModel newInstance(ClaimsLandingRepository repository,
      ClaimsLandingMapper mapper) {
    return new ClaimsLandingModel(repository, mapper);
  }
}
