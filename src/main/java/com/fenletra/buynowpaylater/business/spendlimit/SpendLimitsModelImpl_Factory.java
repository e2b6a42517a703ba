/*
 * Builds SpendLimitsModelImpl objects by holding one Provider for each of the model's five
 * dependencies and resolving them only when an instance is asked for. The constructor and create
 * only store the providers and resolve nothing. Each get() call pulls one value from every
 * provider and passes them to newInstance, which is where the SpendLimitsModelImpl constructor is
 * called. Callers that already hold the five dependencies can call newInstance directly and skip
 * the providers.
 */
package com.fenletra.buynowpaylater.business.spendlimit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.buynowpaylater.business.spendlimit.mapper.SpendLimitsMapper;
import com.fenletra.buynowpaylater.data.cache.lifetime.BuyNowPayLaterSpendLimitsCacheLifetime;
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;

public final class SpendLimitsModelImpl_Factory implements Factory<SpendLimitsModelImpl> {
  private final Provider<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider;

  private final Provider<SpendLimitsMapper> mapperProvider;

  private final Provider<BuyNowPayLaterSpendLimitsCacheLifetime> spendLimitsCacheLifetimeProvider;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  public SpendLimitsModelImpl_Factory(
      Provider<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider,
      Provider<SpendLimitsMapper> mapperProvider,
      Provider<BuyNowPayLaterSpendLimitsCacheLifetime> spendLimitsCacheLifetimeProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
    this.buyNowPayLaterRepositoryProvider = buyNowPayLaterRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.spendLimitsCacheLifetimeProvider = spendLimitsCacheLifetimeProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
  }

  @Override
  public SpendLimitsModelImpl get() {
    // Every call asks each provider again and builds a new model. Whether the repository, mapper,
    // lifetimes and tracker are shared between models therefore depends on how each provider is
    // scoped, not on this factory. The arguments follow the parameter order of newInstance.
    return newInstance(buyNowPayLaterRepositoryProvider.get(), mapperProvider.get(), spendLimitsCacheLifetimeProvider.get(), accountsBalanceChangeLifetimeProvider.get(), webTrackerRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor. Each call returns a new factory, because the factory keeps
   * the providers it was given.
   */
  public static SpendLimitsModelImpl_Factory create(
      Provider<BuyNowPayLaterRepository> buyNowPayLaterRepositoryProvider,
      Provider<SpendLimitsMapper> mapperProvider,
      Provider<BuyNowPayLaterSpendLimitsCacheLifetime> spendLimitsCacheLifetimeProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
    return new SpendLimitsModelImpl_Factory(buyNowPayLaterRepositoryProvider, mapperProvider, spendLimitsCacheLifetimeProvider, accountsBalanceChangeLifetimeProvider, webTrackerRepositoryProvider);
  }

  /**
   * Builds the model from dependencies that are already resolved. No null check is done here, so
   * any null argument goes straight to the SpendLimitsModelImpl constructor.
   */
  public static SpendLimitsModelImpl newInstance(BuyNowPayLaterRepository buyNowPayLaterRepository,
      SpendLimitsMapper mapper, BuyNowPayLaterSpendLimitsCacheLifetime spendLimitsCacheLifetime,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime,
      WebTrackerRepository webTrackerRepository) {
    return new SpendLimitsModelImpl(buyNowPayLaterRepository, mapper, spendLimitsCacheLifetime, accountsBalanceChangeLifetime, webTrackerRepository);
  }
}
