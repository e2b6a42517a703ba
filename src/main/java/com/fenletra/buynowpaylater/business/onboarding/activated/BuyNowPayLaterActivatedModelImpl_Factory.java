/*
 * Builds BuyNowPayLaterActivatedModelImpl objects for Dagger from five providers: the repository,
 * an ActivatedMapper, an ActivatedValidityChecker, and two cache lifetimes, one for account
 * configuration and one for the current repayment account. ActivatedMapper and
 * ActivatedValidityChecker are the types that ActivatedMapper_Factory and
 * ActivatedValidityChecker_Factory produce. The factory only stores the providers when it is
 * built. get() pulls one value from each provider and hands them to newInstance(), which calls the
 * model constructor with the same five arguments in the same order.
 */
package com.fenletra.buynowpaylater.business.onboarding.activated;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.data.AccountConfigurationCacheLifetime;
import com.fenletra.buynowpaylater.data.cache.lifetime.CurrentRepaymentAccountCacheLifetime;
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository;

public final class BuyNowPayLaterActivatedModelImpl_Factory implements Factory<BuyNowPayLaterActivatedModelImpl> {
  private final Provider<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider;

  private final Provider<ActivatedMapper> activatedMapperProvider;

  private final Provider<ActivatedValidityChecker> validityCheckerProvider;

  private final Provider<AccountConfigurationCacheLifetime> accountConfigurationCacheLifetimeProvider;

  private final Provider<CurrentRepaymentAccountCacheLifetime> currentRepaymentAccountCacheLifetimeProvider;

  /**
   * Only the providers are kept. Nothing is resolved until get(), so building this factory does
   * not build the repository, mapper or checker.
   */
  public BuyNowPayLaterActivatedModelImpl_Factory(
      Provider<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider,
      Provider<ActivatedMapper> activatedMapperProvider,
      Provider<ActivatedValidityChecker> validityCheckerProvider,
      Provider<AccountConfigurationCacheLifetime> accountConfigurationCacheLifetimeProvider,
      Provider<CurrentRepaymentAccountCacheLifetime> currentRepaymentAccountCacheLifetimeProvider) {
    this.buyNowPayLaterRepositoryProvider = buyNowPayLaterRepositoryProvider;
    this.activatedMapperProvider = activatedMapperProvider;
    this.validityCheckerProvider = validityCheckerProvider;
    this.accountConfigurationCacheLifetimeProvider = accountConfigurationCacheLifetimeProvider;
    this.currentRepaymentAccountCacheLifetimeProvider = currentRepaymentAccountCacheLifetimeProvider;
  }

  @Override
  public BuyNowPayLaterActivatedModelImpl get() {
    // Resolves the providers in this order: repository, mapper, checker, configuration lifetime,
    // repayment-account lifetime. Java evaluates arguments left to right before the constructor
    // runs, so a provider that throws stops the call before any model exists.
    return newInstance(buyNowPayLaterRepositoryProvider.get(), activatedMapperProvider.get(), validityCheckerProvider.get(), accountConfigurationCacheLifetimeProvider.get(), currentRepaymentAccountCacheLifetimeProvider.get());
  }

  public static BuyNowPayLaterActivatedModelImpl_Factory create(
      Provider<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider,
      Provider<ActivatedMapper> activatedMapperProvider,
      Provider<ActivatedValidityChecker> validityCheckerProvider,
      Provider<AccountConfigurationCacheLifetime> accountConfigurationCacheLifetimeProvider,
      Provider<CurrentRepaymentAccountCacheLifetime> currentRepaymentAccountCacheLifetimeProvider) {
    return new BuyNowPayLaterActivatedModelImpl_Factory(buyNowPayLaterRepositoryProvider, activatedMapperProvider, validityCheckerProvider, accountConfigurationCacheLifetimeProvider, currentRepaymentAccountCacheLifetimeProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the model directly, without going
   * through providers.
   */
  public static BuyNowPayLaterActivatedModelImpl newInstance(
      BuyNowPayLaterRepository buyNowPayLaterRepository, ActivatedMapper activatedMapper,
      ActivatedValidityChecker validityChecker,
      AccountConfigurationCacheLifetime accountConfigurationCacheLifetime,
      CurrentRepaymentAccountCacheLifetime currentRepaymentAccountCacheLifetime) {
    return new BuyNowPayLaterActivatedModelImpl(buyNowPayLaterRepository, activatedMapper, validityChecker, accountConfigurationCacheLifetime, currentRepaymentAccountCacheLifetime);
  }
}
