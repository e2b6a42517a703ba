/*
 * Creates SubmitApplicationHandler objects for Dagger from three providers: the origination
 * repository, a CommSecEncryptionHandler and the accounts-list cache lifetime. Only the providers
 * are stored. get() takes one value from each and forwards them to newInstance, which calls the
 * handler constructor with the same three arguments in the same order.
 */
package com.fenletra.netbank.business.investmenttradingorigination;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;
import com.fenletra.repository.investmenttradingorigination.InvestmentTradingOriginationRepositoryImpl;

public final class SubmitApplicationHandler_Factory implements Factory<SubmitApplicationHandler> {
  private final Provider<InvestmentTradingOriginationRepositoryImpl> repositoryProvider;

  /**
   * Fills the second constructor argument of the handler, with the type that
   * CommSecEncryptionHandler_Factory builds.
   */
  private final Provider<CommSecEncryptionHandler> commsecEncryptionHandlerProvider;

  private final Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider;

  public SubmitApplicationHandler_Factory(
      Provider<InvestmentTradingOriginationRepositoryImpl> repositoryProvider,
      Provider<CommSecEncryptionHandler> commsecEncryptionHandlerProvider,
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commsecEncryptionHandlerProvider = commsecEncryptionHandlerProvider;
    this.accountsListCacheLifeTimeProvider = accountsListCacheLifeTimeProvider;
  }

  @Override
  public SubmitApplicationHandler get() {
    // The three providers are resolved on every call, left to right: repository, then encryption
    // handler, then cache lifetime.
    return newInstance(repositoryProvider.get(), commsecEncryptionHandlerProvider.get(), accountsListCacheLifeTimeProvider.get());
  }

  public static SubmitApplicationHandler_Factory create(
      Provider<InvestmentTradingOriginationRepositoryImpl> repositoryProvider,
      Provider<CommSecEncryptionHandler> commsecEncryptionHandlerProvider,
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider) {
    return new SubmitApplicationHandler_Factory(repositoryProvider, commsecEncryptionHandlerProvider, accountsListCacheLifeTimeProvider);
  }

  /**
   * Builds the handler directly when the three dependencies are already at hand, without going
   * through providers.
   */
  public static SubmitApplicationHandler newInstance(
      InvestmentTradingOriginationRepositoryImpl repository,
      CommSecEncryptionHandler commsecEncryptionHandler,
      AccountsListCacheLifeTime accountsListCacheLifeTime) {
    return new SubmitApplicationHandler(repository, commsecEncryptionHandler, accountsListCacheLifeTime);
  }
}
