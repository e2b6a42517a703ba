package com.fenletra.billsense.ui.creditcardsummary.presenter;

import di.Factory;
import di.Provider2;

import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

/**
 * Builds a new presenter on every get(), with analytics as its only dependency.
 */
public final class CreditCardSummaryPresenter_Factory implements Factory<CreditCardSummaryPresenter> {
  private final Provider2<BillHubAnalytics> analyticsProvider;

  public CreditCardSummaryPresenter_Factory(Provider2<BillHubAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreditCardSummaryPresenter get() {
    // The provider is queried anew on each call, so no presenter is kept between calls.
    return newInstance(analyticsProvider.get());
  }

  public static CreditCardSummaryPresenter_Factory create(
      Provider2<BillHubAnalytics> analyticsProvider) {
    return new CreditCardSummaryPresenter_Factory(analyticsProvider);
  }

  public static CreditCardSummaryPresenter newInstance(BillHubAnalytics analytics) {
    return new CreditCardSummaryPresenter(analytics);
  }
}
