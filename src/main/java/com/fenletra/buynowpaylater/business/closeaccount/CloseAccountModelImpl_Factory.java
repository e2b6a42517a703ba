/*
 * Builds CloseAccountModelImpl objects for Dagger from three providers: the repository, the
 * accounts-list cache lifetime and the accounts-balance-change lifetime. create() wraps the
 * providers in a new factory. Each get() asks every provider for a value at call time and passes
 * the values in a fixed order to newInstance(), which calls the constructor directly. The factory
 * caches no model, so each get() yields a new one. Whether the dependencies themselves are shared
 * is decided by their providers.
 */
package com.fenletra.buynowpaylater.business.closeaccount;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository;

public final class CloseAccountModelImpl_Factory implements Factory<CloseAccountModelImpl> {
  private final Provider<BuyNowPayLaterRepository> repositoryProvider;

  private final Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  public CloseAccountModelImpl_Factory(Provider<BuyNowPayLaterRepository> repositoryProvider,
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountsListCacheLifeTimeProvider = accountsListCacheLifeTimeProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
  }

  @Override
  public CloseAccountModelImpl get() {
    // Providers are queried on every call rather than when the factory is built, so the
    // dependencies resolve lazily. The argument order here must match the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), accountsListCacheLifeTimeProvider.get(), accountsBalanceChangeLifetimeProvider.get());
  }

  public static CloseAccountModelImpl_Factory create(
      Provider<BuyNowPayLaterRepository> repositoryProvider,
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    return new CloseAccountModelImpl_Factory(repositoryProvider, accountsListCacheLifeTimeProvider, accountsBalanceChangeLifetimeProvider);
  }

  public static CloseAccountModelImpl newInstance(BuyNowPayLaterRepository repository,
      AccountsListCacheLifeTime accountsListCacheLifeTime,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
    return new CloseAccountModelImpl(repository, accountsListCacheLifeTime, accountsBalanceChangeLifetime);
  }
}
