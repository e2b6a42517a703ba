package com.fenletra.netbank.feature.dashboardredesign.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.SpendCategoriesTileAnalytics;

/**
 * Supplies SpendCategoriesTileAnalytics built by the module from Analytics.
 */
@SuppressWarnings("NullAway") public final class DashboardRedesignModule_ProvidesSpendCategoriesAnalyticsFactory implements d_2<SpendCategoriesTileAnalytics> {
  private final DashboardRedesignModule module;

  private final h_2<Analytics> analyticsProvider;

  public DashboardRedesignModule_ProvidesSpendCategoriesAnalyticsFactory(
      DashboardRedesignModule module, h_2<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SpendCategoriesTileAnalytics get() {
    // Resolves Analytics and calls the module anew on each request, and the result passes through
    // g_2.f.
    return g_2.f(module.providesSpendCategoriesAnalytics(analyticsProvider.get()));
  }

  public static DashboardRedesignModule_ProvidesSpendCategoriesAnalyticsFactory create(DashboardRedesignModule module,
      h_2<Analytics> analyticsProvider) {
    return new DashboardRedesignModule_ProvidesSpendCategoriesAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * Direct construction path with an already-obtained Analytics instance.
   */
  public static SpendCategoriesTileAnalytics providesSpendCategoriesAnalytics(
      DashboardRedesignModule instance, Analytics analytics) {
    return g_2.f(instance.providesSpendCategoriesAnalytics(analytics));
  }
}
