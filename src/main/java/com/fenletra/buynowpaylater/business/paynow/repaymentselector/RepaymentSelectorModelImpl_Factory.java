package com.fenletra.buynowpaylater.business.paynow.repaymentselector;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.buynowpaylater.business.accountdetails.interactor.BuyNowPayLaterInteractor;
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository;

/**
 * Assembles a repayment selector model from two repositories, a mapper and an interactor.
 */
public final class RepaymentSelectorModelImpl_Factory implements d_2<RepaymentSelectorModelImpl> {
  private final h_2<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider;

  private final h_2<AccountRepository> accountRepositoryProvider;

  private final h_2<RepaymentSelectorMapper> mapperProvider;

  private final h_2<BuyNowPayLaterInteractor> interactorProvider;

  public RepaymentSelectorModelImpl_Factory(
      h_2<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider,
      h_2<AccountRepository> accountRepositoryProvider,
      h_2<RepaymentSelectorMapper> mapperProvider,
      h_2<BuyNowPayLaterInteractor> interactorProvider) {
    this.buyNowPayLaterRepositoryProvider = buyNowPayLaterRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RepaymentSelectorModelImpl get() {
    // Providers are read in constructor order on each get, and a new model is built each time, so
    // no instance is kept by this factory.
    return newInstance(buyNowPayLaterRepositoryProvider.get(), accountRepositoryProvider.get(), mapperProvider.get(), interactorProvider.get());
  }

  public static RepaymentSelectorModelImpl_Factory create(
      h_2<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider,
      h_2<AccountRepository> accountRepositoryProvider,
      h_2<RepaymentSelectorMapper> mapperProvider,
      h_2<BuyNowPayLaterInteractor> interactorProvider) {
    return new RepaymentSelectorModelImpl_Factory(buyNowPayLaterRepositoryProvider, accountRepositoryProvider, mapperProvider, interactorProvider);
  }

  /**
   * Parameter order matches the model constructor; swapping the two repository arguments would not
   * compile because their types differ.
   */
  public static RepaymentSelectorModelImpl newInstance(
      BuyNowPayLaterRepository buyNowPayLaterRepository, AccountRepository accountRepository,
      RepaymentSelectorMapper mapper, BuyNowPayLaterInteractor interactor) {
    return new RepaymentSelectorModelImpl(buyNowPayLaterRepository, accountRepository, mapper, interactor);
  }
}
