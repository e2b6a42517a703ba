/*
 * Builds PayNowModelImpl objects for Dagger from five providers: the repository, a
 * PayNowResponseMapper, the repayments cache lifetime, the accounts-balance-change lifetime and a
 * WebTrackerRepository. The factory holds only the providers. get() resolves each one when called
 * and passes the results to newInstance(), which invokes the model constructor with them in that
 * fixed order. create() obtains a factory from providers, while newInstance() builds a model
 * directly from ready values.
 */
package com.fenletra.buynowpaylater.business.paynow.pay;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.buynowpaylater.business.paynow.pay.mapper.PayNowResponseMapper;
import com.fenletra.buynowpaylater.data.cache.lifetime.BuyNowPayLaterRepaymentsCacheLifetime;
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;

public final class PayNowModelImpl_Factory implements Factory<PayNowModelImpl> {
  private final Provider<BuyNowPayLaterRepository> repositoryProvider;

  private final Provider<PayNowResponseMapper> payNowMapperProvider;

  private final Provider<BuyNowPayLaterRepaymentsCacheLifetime> repaymentsLifetimeProvider;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  /**
   * Storing providers rather than values defers building the repository, mapper and tracker
   * repository until get() is called.
   */
  public PayNowModelImpl_Factory(Provider<BuyNowPayLaterRepository> repositoryProvider,
      Provider<PayNowResponseMapper> payNowMapperProvider,
      Provider<BuyNowPayLaterRepaymentsCacheLifetime> repaymentsLifetimeProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.payNowMapperProvider = payNowMapperProvider;
    this.repaymentsLifetimeProvider = repaymentsLifetimeProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
  }

  @Override
  public PayNowModelImpl get() {
    // Each provider is asked once per call. A provider that returns fresh objects therefore gives
    // every PayNowModelImpl its own mapper and tracker repository, while one that returns a shared
    // object makes the models share it.
    return newInstance(repositoryProvider.get(), payNowMapperProvider.get(), repaymentsLifetimeProvider.get(), accountsBalanceChangeLifetimeProvider.get(), webTrackerRepositoryProvider.get());
  }

  public static PayNowModelImpl_Factory create(
      Provider<BuyNowPayLaterRepository> repositoryProvider,
      Provider<PayNowResponseMapper> payNowMapperProvider,
      Provider<BuyNowPayLaterRepaymentsCacheLifetime> repaymentsLifetimeProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
    return new PayNowModelImpl_Factory(repositoryProvider, payNowMapperProvider, repaymentsLifetimeProvider, accountsBalanceChangeLifetimeProvider, webTrackerRepositoryProvider);
  }

  public static PayNowModelImpl newInstance(BuyNowPayLaterRepository repository,
      PayNowResponseMapper payNowMapper,
      BuyNowPayLaterRepaymentsCacheLifetime repaymentsLifetime,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime,
      WebTrackerRepository webTrackerRepository) {
    return new PayNowModelImpl(repository, payNowMapper, repaymentsLifetime, accountsBalanceChangeLifetime, webTrackerRepository);
  }
}
