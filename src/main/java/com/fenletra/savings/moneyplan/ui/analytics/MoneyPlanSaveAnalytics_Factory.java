package com.fenletra.savings.moneyplan.ui.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Factory for MoneyPlanSaveAnalytics; each get() builds a new instance from whatever the analytics
 * provider returns at that moment.
 */
public final class MoneyPlanSaveAnalytics_Factory implements d_2<MoneyPlanSaveAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public MoneyPlanSaveAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MoneyPlanSaveAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static MoneyPlanSaveAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new MoneyPlanSaveAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static entry point so callers can build the analytics wrapper directly without holding a
   * factory.
   */
  public static MoneyPlanSaveAnalytics newInstance(Analytics analytics) {
    return new MoneyPlanSaveAnalytics(analytics);
  }
}
