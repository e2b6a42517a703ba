/*
 * Builds CreditCardSummaryPresenter instances for Dagger from one analytics provider. get fetches
 * the analytics object and passes it through newInstance to the presenter constructor.
 */
package com.fenletra.billsense.ui.creditcardsummary.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class CreditCardSummaryPresenter_Factory implements Factory<CreditCardSummaryPresenter> {
  private final Provider<BillHubAnalytics> analyticsProvider;

  public CreditCardSummaryPresenter_Factory(Provider<BillHubAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreditCardSummaryPresenter get() {
    // The provider is queried on every call, and newInstance always constructs, so each get
    // returns a new presenter.
    return newInstance(analyticsProvider.get());
  }

  public static CreditCardSummaryPresenter_Factory create(
      Provider<BillHubAnalytics> analyticsProvider) {
    return new CreditCardSummaryPresenter_Factory(analyticsProvider);
  }

  public static CreditCardSummaryPresenter newInstance(BillHubAnalytics analytics) {
    return new CreditCardSummaryPresenter(analytics);
  }
}
