/*
 * Dagger factory for IdvSessionHelper, built from an IdvRepository and an
 * IdvSessionResponseMapper. The helper type produced here is what the AML occupation and
 * IdvUseCase factories receive through their idvSessionHelperProvider. get() resolves both
 * providers and newInstance calls the helper's constructor.
 */
package com.fenletra.netbank.idv.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.business.mapper.IdvSessionResponseMapper;
import com.fenletra.netbank.idv.data.repository.IdvRepository;

public final class IdvSessionHelper_Factory implements Factory<IdvSessionHelper> {
  private final Provider<IdvRepository> repositoryProvider;

  private final Provider<IdvSessionResponseMapper> mapperProvider;

  public IdvSessionHelper_Factory(Provider<IdvRepository> repositoryProvider,
      Provider<IdvSessionResponseMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IdvSessionHelper get() {
    // Creates a new helper per call unless the binding behind this factory is scoped.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static IdvSessionHelper_Factory create(Provider<IdvRepository> repositoryProvider,
      Provider<IdvSessionResponseMapper> mapperProvider) {
    return new IdvSessionHelper_Factory(repositoryProvider, mapperProvider);
  }

  public static IdvSessionHelper newInstance(IdvRepository repository,
      IdvSessionResponseMapper mapper) {
    return new IdvSessionHelper(repository, mapper);
  }
}
