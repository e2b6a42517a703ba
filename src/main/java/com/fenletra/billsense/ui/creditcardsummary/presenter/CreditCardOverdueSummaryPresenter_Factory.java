package com.fenletra.billsense.ui.creditcardsummary.presenter;

import di.Factory;
import di.Provider2;

import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

/**
 * Builds a new presenter on every get() and caches nothing here, so any sharing depends on the
 * providers passed in.
 */
public final class CreditCardOverdueSummaryPresenter_Factory implements Factory<CreditCardOverdueSummaryPresenter> {
  private final Provider2<BillHubAnalytics> analyticsProvider;

  private final Provider2<AccountRepository> accountsRepositoryProvider;

  public CreditCardOverdueSummaryPresenter_Factory(
      Provider2<BillHubAnalytics> analyticsProvider,
      Provider2<AccountRepository> accountsRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public CreditCardOverdueSummaryPresenter get() {
    // Both providers are queried on each call, in constructor order: analytics first, then the
    // accounts repository.
    return newInstance(analyticsProvider.get(), accountsRepositoryProvider.get());
  }

  public static CreditCardOverdueSummaryPresenter_Factory create(
      Provider2<BillHubAnalytics> analyticsProvider,
      Provider2<AccountRepository> accountsRepositoryProvider) {
    return new CreditCardOverdueSummaryPresenter_Factory(analyticsProvider, accountsRepositoryProvider);
  }

  /**
   * Lets callers build a presenter from ready instances without going through providers.
   */
  public static CreditCardOverdueSummaryPresenter newInstance(BillHubAnalytics analytics,
      AccountRepository accountsRepository) {
    return new CreditCardOverdueSummaryPresenter(analytics, accountsRepository);
  }
}
