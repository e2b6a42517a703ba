/*
 * Supplies BetterBusinessLoanManagePresenter objects to Dagger. The three providers kept in the
 * fields are given once to the constructor or to create. Each get call draws one value from every
 * provider and passes them to newInstance, which calls the presenter constructor with coroutine
 * support first, then the manage model, then the analytics.
 */
package com.fenletra.betterbusinessloan.ui.view.manage;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class BetterBusinessLoanManagePresenter_Factory implements Factory<BetterBusinessLoanManagePresenter> {
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<BetterBusinessLoanManageModel> manageModelProvider;

  private final Provider<BetterBusinessLoanManageAnalytics> betterBusinessLoanManageAnalyticsProvider;

  public BetterBusinessLoanManagePresenter_Factory(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<BetterBusinessLoanManageModel> manageModelProvider,
      Provider<BetterBusinessLoanManageAnalytics> betterBusinessLoanManageAnalyticsProvider) {
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.manageModelProvider = manageModelProvider;
    this.betterBusinessLoanManageAnalyticsProvider = betterBusinessLoanManageAnalyticsProvider;
  }

  @Override
  public BetterBusinessLoanManagePresenter get() {
    // The providers are queried only here, not in the constructor, so nothing behind them is built
    // until get runs; each call builds a new presenter.
    return newInstance(coroutineSupportProvider.get(), manageModelProvider.get(), betterBusinessLoanManageAnalyticsProvider.get());
  }

  public static BetterBusinessLoanManagePresenter_Factory create(
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<BetterBusinessLoanManageModel> manageModelProvider,
      Provider<BetterBusinessLoanManageAnalytics> betterBusinessLoanManageAnalyticsProvider) {
    return new BetterBusinessLoanManagePresenter_Factory(coroutineSupportProvider, manageModelProvider, betterBusinessLoanManageAnalyticsProvider);
  }

  /**
   * The argument order must match the presenter's constructor, and both create-based get calls and
   * direct callers depend on it.
   */
  public static BetterBusinessLoanManagePresenter newInstance(CoroutineSupport coroutineSupport,
      BetterBusinessLoanManageModel manageModel, BetterBusinessLoanManageAnalytics betterBusinessLoanManageAnalytics) {
    return new BetterBusinessLoanManagePresenter(coroutineSupport, manageModel, betterBusinessLoanManageAnalytics);
  }
}
