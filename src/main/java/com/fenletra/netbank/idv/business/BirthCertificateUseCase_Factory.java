/*
 * Dagger factory for BirthCertificateUseCase, whose only dependency is an IdvRepository. get()
 * asks the stored provider for the repository and passes it to newInstance, which calls the
 * constructor.
 */
package com.fenletra.netbank.idv.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.data.repository.IdvRepository;

public final class BirthCertificateUseCase_Factory implements Factory<BirthCertificateUseCase> {
  private final Provider<IdvRepository> idvRepositoryProvider;

  public BirthCertificateUseCase_Factory(Provider<IdvRepository> idvRepositoryProvider) {
    this.idvRepositoryProvider = idvRepositoryProvider;
  }

  @Override
  public BirthCertificateUseCase get() {
    // A new use case is built on every call, each wrapping whatever repository the provider
    // returns.
    return newInstance(idvRepositoryProvider.get());
  }

  public static BirthCertificateUseCase_Factory create(
      Provider<IdvRepository> idvRepositoryProvider) {
    return new BirthCertificateUseCase_Factory(idvRepositoryProvider);
  }

  public static BirthCertificateUseCase newInstance(IdvRepository idvRepository) {
    return new BirthCertificateUseCase(idvRepository);
  }
}
