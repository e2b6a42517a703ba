/*
 * Builds CommSecEncryptionHandler objects for Dagger from two providers: one for the origination
 * repository and one for the public-key encryption helper. The factory keeps only the providers.
 * Each get() asks both for a value, repository first and helper second, and passes them to
 * newInstance, which calls the handler's constructor.
 */
package com.fenletra.netbank.business.investmenttradingorigination;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.investmenttradingorigination.encryption.PublicKeyEncryptionUtils;
import com.fenletra.repository.investmenttradingorigination.InvestmentTradingOriginationRepositoryImpl;

public final class CommSecEncryptionHandler_Factory implements Factory<CommSecEncryptionHandler> {
  private final Provider<InvestmentTradingOriginationRepositoryImpl> repositoryProvider;

  private final Provider<PublicKeyEncryptionUtils> encryptionUtilsProvider;

  public CommSecEncryptionHandler_Factory(
      Provider<InvestmentTradingOriginationRepositoryImpl> repositoryProvider,
      Provider<PublicKeyEncryptionUtils> encryptionUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.encryptionUtilsProvider = encryptionUtilsProvider;
  }

  @Override
  public CommSecEncryptionHandler get() {
    // Providers are read on every call, not at construction, so whether two handlers share a
    // repository or helper is decided by the providers themselves.
    return newInstance(repositoryProvider.get(), encryptionUtilsProvider.get());
  }

  public static CommSecEncryptionHandler_Factory create(
      Provider<InvestmentTradingOriginationRepositoryImpl> repositoryProvider,
      Provider<PublicKeyEncryptionUtils> encryptionUtilsProvider) {
    return new CommSecEncryptionHandler_Factory(repositoryProvider, encryptionUtilsProvider);
  }

  /**
   * Builds a handler directly from values the caller already holds, without touching providers.
   */
  public static CommSecEncryptionHandler newInstance(
      InvestmentTradingOriginationRepositoryImpl repository,
      PublicKeyEncryptionUtils encryptionUtils) {
    return new CommSecEncryptionHandler(repository, encryptionUtils);
  }
}
