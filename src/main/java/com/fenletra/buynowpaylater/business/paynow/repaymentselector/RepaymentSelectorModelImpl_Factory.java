/*
 * Builds RepaymentSelectorModelImpl objects for Dagger from four dependencies: the
 * buy-now-pay-later repository, the account repository, a mapper and an interactor. The
 * constructor only stores a provider for each dependency and queries none of them, so building the
 * factory creates no dependency. Every get call resolves all four providers and returns a new
 * model.
 */
package com.fenletra.buynowpaylater.business.paynow.repaymentselector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.buynowpaylater.business.accountdetails.interactor.BuyNowPayLaterInteractor;
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository;

public final class RepaymentSelectorModelImpl_Factory implements Factory<RepaymentSelectorModelImpl> {
  private final Provider<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<RepaymentSelectorMapper> mapperProvider;

  private final Provider<BuyNowPayLaterInteractor> interactorProvider;

  public RepaymentSelectorModelImpl_Factory(
      Provider<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RepaymentSelectorMapper> mapperProvider,
      Provider<BuyNowPayLaterInteractor> interactorProvider) {
    this.buyNowPayLaterRepositoryProvider = buyNowPayLaterRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RepaymentSelectorModelImpl get() {
    // All four providers are resolved in constructor order on each call, and a provider that
    // throws stops the call before any model exists.
    return newInstance(buyNowPayLaterRepositoryProvider.get(), accountRepositoryProvider.get(), mapperProvider.get(), interactorProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the given providers, so no factory instance is
   * shared.
   */
  public static RepaymentSelectorModelImpl_Factory create(
      Provider<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RepaymentSelectorMapper> mapperProvider,
      Provider<BuyNowPayLaterInteractor> interactorProvider) {
    return new RepaymentSelectorModelImpl_Factory(buyNowPayLaterRepositoryProvider, accountRepositoryProvider, mapperProvider, interactorProvider);
  }

  /**
   * Builds the model from dependencies that are already resolved, and get delegates here.
   */
  public static RepaymentSelectorModelImpl newInstance(
      BuyNowPayLaterRepository buyNowPayLaterRepository, AccountRepository accountRepository,
      RepaymentSelectorMapper mapper, BuyNowPayLaterInteractor interactor) {
    return new RepaymentSelectorModelImpl(buyNowPayLaterRepository, accountRepository, mapper, interactor);
  }
}
