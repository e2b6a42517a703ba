/*
 * Builds BuyNowPayLaterRepaymentModelImpl objects for Dagger from four providers: the
 * buy-now-pay-later repository, the AccountRepository, a RepaymentMapper and a
 * RepaymentValidityChecker. create() stores the providers in a new factory. Each get() resolves
 * them on demand and forwards them to newInstance(), which calls the model constructor. The mapper
 * and checker are the types built by RepaymentMapper_Factory and RepaymentValidityChecker_Factory,
 * which take no dependencies.
 */
package com.fenletra.buynowpaylater.business.onboarding.repayment;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository;

public final class BuyNowPayLaterRepaymentModelImpl_Factory implements Factory<BuyNowPayLaterRepaymentModelImpl> {
  private final Provider<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider;

  private final Provider<AccountRepository> accountsRepositoryProvider;

  private final Provider<RepaymentMapper> repaymentMapperProvider;

  private final Provider<RepaymentValidityChecker> validityCheckerProvider;

  public BuyNowPayLaterRepaymentModelImpl_Factory(
      Provider<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider,
      Provider<AccountRepository> accountsRepositoryProvider,
      Provider<RepaymentMapper> repaymentMapperProvider,
      Provider<RepaymentValidityChecker> validityCheckerProvider) {
    this.buyNowPayLaterRepositoryProvider = buyNowPayLaterRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.repaymentMapperProvider = repaymentMapperProvider;
    this.validityCheckerProvider = validityCheckerProvider;
  }

  @Override
  public BuyNowPayLaterRepaymentModelImpl get() {
    // The four providers are resolved in declaration order. The factory keeps no instance, so
    // repeated get() calls construct separate models even when the providers hand back the same
    // dependency objects.
    return newInstance(buyNowPayLaterRepositoryProvider.get(), accountsRepositoryProvider.get(), repaymentMapperProvider.get(), validityCheckerProvider.get());
  }

  public static BuyNowPayLaterRepaymentModelImpl_Factory create(
      Provider<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider,
      Provider<AccountRepository> accountsRepositoryProvider,
      Provider<RepaymentMapper> repaymentMapperProvider,
      Provider<RepaymentValidityChecker> validityCheckerProvider) {
    return new BuyNowPayLaterRepaymentModelImpl_Factory(buyNowPayLaterRepositoryProvider, accountsRepositoryProvider, repaymentMapperProvider, validityCheckerProvider);
  }

  public static BuyNowPayLaterRepaymentModelImpl newInstance(
      BuyNowPayLaterRepository buyNowPayLaterRepository, AccountRepository accountsRepository,
      RepaymentMapper repaymentMapper, RepaymentValidityChecker validityChecker) {
    return new BuyNowPayLaterRepaymentModelImpl(buyNowPayLaterRepository, accountsRepository, repaymentMapper, validityChecker);
  }
}
