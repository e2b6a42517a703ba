/*
 * Builds ESModel instances for Dagger from an ESRepository provider and an ESMapper provider.
 * get() resolves both and calls the ESModel constructor, creating a new model each time. create()
 * wraps providers without resolving them, and newInstance() takes ready dependencies.
 */
package com.fenletra.netbank.business.essentialsuper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.essentialsuper.mapper.ESMapper;
import com.fenletra.netbank.data.essentialsuper.repository.ESRepository;

public final class ESModel_Factory implements Factory<ESModel> {
  private final Provider<ESRepository> repositoryProvider;

  private final Provider<ESMapper> mapperProvider;

  public ESModel_Factory(Provider<ESRepository> repositoryProvider,
      Provider<ESMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ESModel get() {
    // The repository is resolved before the mapper, matching the ESModel constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static ESModel_Factory create(Provider<ESRepository> repositoryProvider,
      Provider<ESMapper> mapperProvider) {
    return new ESModel_Factory(repositoryProvider, mapperProvider);
  }

  public static ESModel newInstance(ESRepository repository, ESMapper mapper) {
    return new ESModel(repository, mapper);
  }
}
