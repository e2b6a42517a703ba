package com.fenletra.netbank.idv.business;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.idv.business.mapper.IdvSessionResponseMapper;
import com.fenletra.netbank.idv.data.repository.IdvRepository;

/**
 * IdvSessionHelper built here is also injected into the Aml occupation and Idv use cases.
 */
public final class IdvSessionHelper_Factory implements d_2<IdvSessionHelper> {
  private final h_2<IdvRepository> repositoryProvider;

  private final h_2<IdvSessionResponseMapper> mapperProvider;

  public IdvSessionHelper_Factory(h_2<IdvRepository> repositoryProvider,
      h_2<IdvSessionResponseMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IdvSessionHelper get() {
    // Each call yields a new helper unless the providers are scoped to share it.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static IdvSessionHelper_Factory create(h_2<IdvRepository> repositoryProvider,
      h_2<IdvSessionResponseMapper> mapperProvider) {
    return new IdvSessionHelper_Factory(repositoryProvider, mapperProvider);
  }

  public static IdvSessionHelper newInstance(IdvRepository repository,
      IdvSessionResponseMapper mapper) {
    return new IdvSessionHelper(repository, mapper);
  }
}
