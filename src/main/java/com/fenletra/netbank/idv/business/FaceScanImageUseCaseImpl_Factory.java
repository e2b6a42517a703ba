/*
 * Dagger factory for FaceScanImageUseCaseImpl, which needs an IdvRepository and an
 * IdvSessionResponseMapper. The constructor and create() only store the two providers. get()
 * resolves the repository first, then the mapper, and newInstance passes both to the use-case
 * constructor in that order.
 */
package com.fenletra.netbank.idv.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.business.mapper.IdvSessionResponseMapper;
import com.fenletra.netbank.idv.data.repository.IdvRepository;

public final class FaceScanImageUseCaseImpl_Factory implements Factory<FaceScanImageUseCaseImpl> {
  private final Provider<IdvRepository> repositoryProvider;

  private final Provider<IdvSessionResponseMapper> mapperProvider;

  public FaceScanImageUseCaseImpl_Factory(Provider<IdvRepository> repositoryProvider,
      Provider<IdvSessionResponseMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FaceScanImageUseCaseImpl get() {
    // Every call creates a fresh use case. Sharing of the repository or mapper across calls is
    // decided by their bindings.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static FaceScanImageUseCaseImpl_Factory create(
      Provider<IdvRepository> repositoryProvider,
      Provider<IdvSessionResponseMapper> mapperProvider) {
    return new FaceScanImageUseCaseImpl_Factory(repositoryProvider, mapperProvider);
  }

  public static FaceScanImageUseCaseImpl newInstance(IdvRepository repository,
      IdvSessionResponseMapper mapper) {
    return new FaceScanImageUseCaseImpl(repository, mapper);
  }
}
