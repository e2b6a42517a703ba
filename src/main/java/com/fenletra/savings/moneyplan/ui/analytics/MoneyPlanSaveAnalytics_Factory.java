/*
 * Builds MoneyPlanSaveAnalytics objects for Dagger: get() pulls an Analytics from the stored
 * provider and passes it to newInstance, so each call constructs a new MoneyPlanSaveAnalytics
 * around whatever Analytics the provider returns.
 */
package com.fenletra.savings.moneyplan.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class MoneyPlanSaveAnalytics_Factory implements Factory<MoneyPlanSaveAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public MoneyPlanSaveAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MoneyPlanSaveAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static MoneyPlanSaveAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new MoneyPlanSaveAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static form for callers that already hold an Analytics, skipping the provider.
   */
  public static MoneyPlanSaveAnalytics newInstance(Analytics analytics) {
    return new MoneyPlanSaveAnalytics(analytics);
  }
}
