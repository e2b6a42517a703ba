package com.fenletra.merchants.legacymerchants.business.usecase;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.merchants.legacymerchants.data.repository.merchantsstartuprepository.MerchantsStartupRepository;

/**
 * Builds MerchantsStartupUseCase from a single repository provider.
 */
public final class MerchantsStartupUseCase_Factory implements d_2<MerchantsStartupUseCase> {
  private final h_2<MerchantsStartupRepository> merchantsStartupRepositoryProvider;

  public MerchantsStartupUseCase_Factory(
      h_2<MerchantsStartupRepository> merchantsStartupRepositoryProvider) {
    this.merchantsStartupRepositoryProvider = merchantsStartupRepositoryProvider;
  }

  @Override
  public MerchantsStartupUseCase get() {
    // The repository is fetched from its provider on each get, so each use case gets whatever
    // instance that provider scopes.
    return newInstance(merchantsStartupRepositoryProvider.get());
  }

  public static MerchantsStartupUseCase_Factory create(
      h_2<MerchantsStartupRepository> merchantsStartupRepositoryProvider) {
    return new MerchantsStartupUseCase_Factory(merchantsStartupRepositoryProvider);
  }

  /**
   * Direct constructor call for callers that already hold a repository.
   */
  public static MerchantsStartupUseCase newInstance(
      MerchantsStartupRepository merchantsStartupRepository) {
    return new MerchantsStartupUseCase(merchantsStartupRepository);
  }
}
