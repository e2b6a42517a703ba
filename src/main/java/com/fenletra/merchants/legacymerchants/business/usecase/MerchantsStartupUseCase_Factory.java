/*
 * Supplies MerchantsStartupUseCase, whose single dependency is a MerchantsStartupRepository held
 * behind a Provider. The provider is stored at construction and resolved only inside get(). Each
 * get() therefore yields a new use case built around whatever repository the provider returns at
 * that moment.
 */
package com.fenletra.merchants.legacymerchants.business.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.merchants.legacymerchants.data.repository.merchantsstartuprepository.MerchantsStartupRepository;

public final class MerchantsStartupUseCase_Factory implements Factory<MerchantsStartupUseCase> {
  private final Provider<MerchantsStartupRepository> merchantsStartupRepositoryProvider;

  public MerchantsStartupUseCase_Factory(
      Provider<MerchantsStartupRepository> merchantsStartupRepositoryProvider) {
    this.merchantsStartupRepositoryProvider = merchantsStartupRepositoryProvider;
  }

  @Override
  public MerchantsStartupUseCase get() {
    return newInstance(merchantsStartupRepositoryProvider.get());
  }

  public static MerchantsStartupUseCase_Factory create(
      Provider<MerchantsStartupRepository> merchantsStartupRepositoryProvider) {
    return new MerchantsStartupUseCase_Factory(merchantsStartupRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without going through a
   * provider.
   */
  public static MerchantsStartupUseCase newInstance(
      MerchantsStartupRepository merchantsStartupRepository) {
    return new MerchantsStartupUseCase(merchantsStartupRepository);
  }
}
