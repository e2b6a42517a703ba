package com.fenletra.netbank.feature.dashboardredesign.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.yello.ui.analytics.YelloAnalytics;

/**
 * Supplies YelloAnalytics built by the module from Analytics.
 */
@SuppressWarnings("NullAway") public final class DashboardRedesignModule_ProvidesYelloAnalyticsFactory implements d_2<YelloAnalytics> {
  private final DashboardRedesignModule module;

  private final h_2<Analytics> analyticsProvider;

  public DashboardRedesignModule_ProvidesYelloAnalyticsFactory(DashboardRedesignModule module,
      h_2<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public YelloAnalytics get() {
    // Queries the Analytics provider and the module on every call, with no caching here.
    return g_2.f(module.providesYelloAnalytics(analyticsProvider.get()));
  }

  public static DashboardRedesignModule_ProvidesYelloAnalyticsFactory create(DashboardRedesignModule module,
      h_2<Analytics> analyticsProvider) {
    return new DashboardRedesignModule_ProvidesYelloAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * Direct variant for callers already holding Analytics.
   */
  public static YelloAnalytics providesYelloAnalytics(DashboardRedesignModule instance,
      Analytics analytics) {
    return g_2.f(instance.providesYelloAnalytics(analytics));
  }
}
