/*
 * Builds CreditCardOverdueSummaryPresenter instances for Dagger. get takes an analytics object and
 * an account repository from the two stored providers and hands them to newInstance, which calls
 * the presenter constructor.
 */
package com.fenletra.billsense.ui.creditcardsummary.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class CreditCardOverdueSummaryPresenter_Factory implements Factory<CreditCardOverdueSummaryPresenter> {
  private final Provider<BillHubAnalytics> analyticsProvider;

  private final Provider<AccountRepository> accountsRepositoryProvider;

  public CreditCardOverdueSummaryPresenter_Factory(
      Provider<BillHubAnalytics> analyticsProvider,
      Provider<AccountRepository> accountsRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public CreditCardOverdueSummaryPresenter get() {
    // Both providers are asked again on every call, so whether dependencies are shared depends on
    // the providers' scoping, not on this factory. The analytics object is fetched before the
    // repository.
    return newInstance(analyticsProvider.get(), accountsRepositoryProvider.get());
  }

  public static CreditCardOverdueSummaryPresenter_Factory create(
      Provider<BillHubAnalytics> analyticsProvider,
      Provider<AccountRepository> accountsRepositoryProvider) {
    return new CreditCardOverdueSummaryPresenter_Factory(analyticsProvider, accountsRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build a presenter without
   * wrapping them in providers.
   */
  public static CreditCardOverdueSummaryPresenter newInstance(BillHubAnalytics analytics,
      AccountRepository accountsRepository) {
    return new CreditCardOverdueSummaryPresenter(analytics, accountsRepository);
  }
}
