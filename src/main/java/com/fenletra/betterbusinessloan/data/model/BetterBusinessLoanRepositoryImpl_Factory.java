/*
 * Wires BetterBusinessLoanRepositoryImpl from three dependencies: a content service, a loan
 * service and a BetterBusinessLoanCache. Each is held as a Provider and resolved only when get
 * runs. The three values are then passed to newInstance in the order content service, loan
 * service, cache, which must match the repository constructor's parameter order.
 */
package com.fenletra.betterbusinessloan.data.model;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.betterbusinessloan.data.cache.BetterBusinessLoanCache;
import com.fenletra.betterbusinessloan.data.service.betterbusinessloanmanage.BetterBusinessLoanContentService;
import com.fenletra.betterbusinessloan.data.service.betterbusinessloanmanage.BetterBusinessLoanService;

public final class BetterBusinessLoanRepositoryImpl_Factory implements Factory<BetterBusinessLoanRepositoryImpl> {
  /**
   * Providers are stored instead of values, so creating the services and the cache happens at get
   * time, not when the factory is built.
   */
  private final Provider<BetterBusinessLoanContentService> betterBusinessLoanContentServiceProvider;

  private final Provider<BetterBusinessLoanService> betterBusinessLoanServiceProvider;

  private final Provider<BetterBusinessLoanCache> cacheProvider;

  public BetterBusinessLoanRepositoryImpl_Factory(
      Provider<BetterBusinessLoanContentService> betterBusinessLoanContentServiceProvider,
      Provider<BetterBusinessLoanService> betterBusinessLoanServiceProvider,
      Provider<BetterBusinessLoanCache> cacheProvider) {
    this.betterBusinessLoanContentServiceProvider = betterBusinessLoanContentServiceProvider;
    this.betterBusinessLoanServiceProvider = betterBusinessLoanServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BetterBusinessLoanRepositoryImpl get() {
    // Arguments are evaluated left to right, so the content service is resolved first and the
    // cache last; an exception from any provider stops construction.
    return newInstance(
        betterBusinessLoanContentServiceProvider.get(), betterBusinessLoanServiceProvider.get(), cacheProvider.get());
  }

  public static BetterBusinessLoanRepositoryImpl_Factory create(
      Provider<BetterBusinessLoanContentService> betterBusinessLoanContentServiceProvider,
      Provider<BetterBusinessLoanService> betterBusinessLoanServiceProvider,
      Provider<BetterBusinessLoanCache> cacheProvider) {
    return new BetterBusinessLoanRepositoryImpl_Factory(
        betterBusinessLoanContentServiceProvider, betterBusinessLoanServiceProvider, cacheProvider);
  }

  /**
   * Lets callers build the repository directly from ready instances.
   */
  public static BetterBusinessLoanRepositoryImpl newInstance(
      BetterBusinessLoanContentService betterBusinessLoanContentService,
      BetterBusinessLoanService betterBusinessLoanService, BetterBusinessLoanCache cache) {
    return new BetterBusinessLoanRepositoryImpl(betterBusinessLoanContentService, betterBusinessLoanService, cache);
  }
}
