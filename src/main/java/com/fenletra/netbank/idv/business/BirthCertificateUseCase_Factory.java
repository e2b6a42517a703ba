package com.fenletra.netbank.idv.business;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.idv.data.repository.IdvRepository;

/**
 * Each get() asks the repository provider again and returns a new BirthCertificateUseCase.
 */
public final class BirthCertificateUseCase_Factory implements d_2<BirthCertificateUseCase> {
  private final h_2<IdvRepository> idvRepositoryProvider;

  public BirthCertificateUseCase_Factory(h_2<IdvRepository> idvRepositoryProvider) {
    this.idvRepositoryProvider = idvRepositoryProvider;
  }

  @Override
  public BirthCertificateUseCase get() {
    return newInstance(idvRepositoryProvider.get());
  }

  public static BirthCertificateUseCase_Factory create(
      h_2<IdvRepository> idvRepositoryProvider) {
    return new BirthCertificateUseCase_Factory(idvRepositoryProvider);
  }

  /**
   * Direct construction path without providers, for callers that already hold an IdvRepository.
   */
  public static BirthCertificateUseCase newInstance(IdvRepository idvRepository) {
    return new BirthCertificateUseCase(idvRepository);
  }
}
