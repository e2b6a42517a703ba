/*
 * Supplies SpendLimitSummaryAnalytics objects through Dagger's Factory interface by wrapping an
 * Analytics provider, which is read again on every get() call.
 */
package com.fenletra.categorybudget.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class SpendLimitSummaryAnalytics_Factory implements Factory<SpendLimitSummaryAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public SpendLimitSummaryAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SpendLimitSummaryAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Works the same as calling the constructor. The provider is only stored here and is not read
   * until get() runs.
   */
  public static SpendLimitSummaryAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new SpendLimitSummaryAnalytics_Factory(analyticsProvider);
  }

  public static SpendLimitSummaryAnalytics newInstance(Analytics analytics) {
    return new SpendLimitSummaryAnalytics(analytics);
  }
}
