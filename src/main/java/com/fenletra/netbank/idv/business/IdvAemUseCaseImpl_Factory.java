package com.fenletra.netbank.idv.business;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.idv.business.mapper.IdvAemContentMapper;
import com.fenletra.netbank.idv.data.repository.IdvRepository;

/**
 * Uses IdvAemContentMapper rather than IdvSessionResponseMapper, unlike the other session-based
 * factories.
 */
public final class IdvAemUseCaseImpl_Factory implements d_2<IdvAemUseCaseImpl> {
  private final h_2<IdvRepository> repositoryProvider;

  private final h_2<IdvAemContentMapper> mapperProvider;

  public IdvAemUseCaseImpl_Factory(h_2<IdvRepository> repositoryProvider,
      h_2<IdvAemContentMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IdvAemUseCaseImpl get() {
    // Each call yields a new instance; sharing depends on the providers' scope.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static IdvAemUseCaseImpl_Factory create(h_2<IdvRepository> repositoryProvider,
      h_2<IdvAemContentMapper> mapperProvider) {
    return new IdvAemUseCaseImpl_Factory(repositoryProvider, mapperProvider);
  }

  public static IdvAemUseCaseImpl newInstance(IdvRepository repository,
      IdvAemContentMapper mapper) {
    return new IdvAemUseCaseImpl(repository, mapper);
  }
}
