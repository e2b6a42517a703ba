/*
 * Dagger factory for IdvAemUseCaseImpl, built from an IdvRepository and an IdvAemContentMapper.
 * That mapper type is distinct from the session-response mapper used by the sibling factories.
 * Providers are stored at construction and resolved only inside get(), which passes repository
 * then mapper to newInstance.
 */
package com.fenletra.netbank.idv.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.business.mapper.IdvAemContentMapper;
import com.fenletra.netbank.idv.data.repository.IdvRepository;

public final class IdvAemUseCaseImpl_Factory implements Factory<IdvAemUseCaseImpl> {
  private final Provider<IdvRepository> repositoryProvider;

  private final Provider<IdvAemContentMapper> mapperProvider;

  public IdvAemUseCaseImpl_Factory(Provider<IdvRepository> repositoryProvider,
      Provider<IdvAemContentMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IdvAemUseCaseImpl get() {
    // A new use case per call; the argument order here must match newInstance and the constructor.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static IdvAemUseCaseImpl_Factory create(Provider<IdvRepository> repositoryProvider,
      Provider<IdvAemContentMapper> mapperProvider) {
    return new IdvAemUseCaseImpl_Factory(repositoryProvider, mapperProvider);
  }

  public static IdvAemUseCaseImpl newInstance(IdvRepository repository,
      IdvAemContentMapper mapper) {
    return new IdvAemUseCaseImpl(repository, mapper);
  }
}
