/*
 * Builds GeneralInsuranceModel instances for Dagger from a GeneralInsuranceRepository and a
 * GeneralInsuranceAccountDetailsMapper. create stores the two providers in a factory. Each get
 * resolves them and calls newInstance, which invokes the model constructor directly.
 */
package com.fenletra.insurance.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.insurance.business.mapper.GeneralInsuranceAccountDetailsMapper;
import com.fenletra.insurance.data.repository.GeneralInsuranceRepository;

public final class GeneralInsuranceModel_Factory implements Factory<GeneralInsuranceModel> {
  private final Provider<GeneralInsuranceRepository> repositoryProvider;

  private final Provider<GeneralInsuranceAccountDetailsMapper> mapperProvider;

  public GeneralInsuranceModel_Factory(Provider<GeneralInsuranceRepository> repositoryProvider,
      Provider<GeneralInsuranceAccountDetailsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GeneralInsuranceModel get() {
    // The repository provider is asked before the mapper provider. Nothing is cached, so each get
    // yields a new model.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GeneralInsuranceModel_Factory create(
      Provider<GeneralInsuranceRepository> repositoryProvider,
      Provider<GeneralInsuranceAccountDetailsMapper> mapperProvider) {
    return new GeneralInsuranceModel_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * Lets callers build a model from dependencies they already hold, bypassing the providers.
   */
  public static GeneralInsuranceModel newInstance(GeneralInsuranceRepository repository,
      GeneralInsuranceAccountDetailsMapper mapper) {
    return new GeneralInsuranceModel(repository, mapper);
  }
}
