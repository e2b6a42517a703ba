package com.fenletra.netbank.feature.dashboardredesign.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.accounts.simplebalance.SimpleBalanceAnalytics;

/**
 * Supplies SimpleBalanceAnalytics built by the module from a single Analytics dependency.
 */
@SuppressWarnings("NullAway") public final class DashboardRedesignModule_ProvidesSimpleBalanceAnalyticsFactory implements d_2<SimpleBalanceAnalytics> {
  private final DashboardRedesignModule module;

  private final h_2<Analytics> analyticsProvider;

  public DashboardRedesignModule_ProvidesSimpleBalanceAnalyticsFactory(
      DashboardRedesignModule module, h_2<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SimpleBalanceAnalytics get() {
    // The Analytics provider is queried on every call, and the module result goes through g_2.f.
    return g_2.f(module.providesSimpleBalanceAnalytics(analyticsProvider.get()));
  }

  public static DashboardRedesignModule_ProvidesSimpleBalanceAnalyticsFactory create(DashboardRedesignModule module,
      h_2<Analytics> analyticsProvider) {
    return new DashboardRedesignModule_ProvidesSimpleBalanceAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * Direct variant for callers that already hold an Analytics instance.
   */
  public static SimpleBalanceAnalytics providesSimpleBalanceAnalytics(
      DashboardRedesignModule instance, Analytics analytics) {
    return g_2.f(instance.providesSimpleBalanceAnalytics(analytics));
  }
}
