package com.fenletra.netbank.idv.business;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.idv.business.mapper.IdvSessionResponseMapper;
import com.fenletra.netbank.idv.data.repository.IdvRepository;

/**
 * Every get() builds a new FaceScanImageUseCaseImpl from fresh provider reads.
 */
public final class FaceScanImageUseCaseImpl_Factory implements d_2<FaceScanImageUseCaseImpl> {
  private final h_2<IdvRepository> repositoryProvider;

  private final h_2<IdvSessionResponseMapper> mapperProvider;

  public FaceScanImageUseCaseImpl_Factory(h_2<IdvRepository> repositoryProvider,
      h_2<IdvSessionResponseMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FaceScanImageUseCaseImpl get() {
    // Repository comes first, then mapper, matching the constructor order.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static FaceScanImageUseCaseImpl_Factory create(
      h_2<IdvRepository> repositoryProvider,
      h_2<IdvSessionResponseMapper> mapperProvider) {
    return new FaceScanImageUseCaseImpl_Factory(repositoryProvider, mapperProvider);
  }

  public static FaceScanImageUseCaseImpl newInstance(IdvRepository repository,
      IdvSessionResponseMapper mapper) {
    return new FaceScanImageUseCaseImpl(repository, mapper);
  }
}
