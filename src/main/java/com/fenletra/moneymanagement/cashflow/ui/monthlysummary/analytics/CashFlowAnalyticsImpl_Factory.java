/*
 * Builds a CashFlowAnalyticsImpl around an Analytics object. get() takes that object from the
 * provider, and newInstance takes it from the caller.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CashFlowAnalyticsImpl_Factory implements Factory<CashFlowAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public CashFlowAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CashFlowAnalyticsImpl get() {
    // A new CashFlowAnalyticsImpl is constructed on every get(); no instance is kept between
    // calls.
    return newInstance(analyticsProvider.get());
  }

  public static CashFlowAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new CashFlowAnalyticsImpl_Factory(analyticsProvider);
  }

  public static CashFlowAnalyticsImpl newInstance(Analytics analytics) {
    return new CashFlowAnalyticsImpl(analytics);
  }
}
