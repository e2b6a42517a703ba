/*
 * Supplies YelloAnalytics by passing the shared Analytics instance to
 * DashboardRedesignModule.providesYelloAnalytics. Each get() call resolves Analytics again and
 * calls the module once. A null from the module is turned into a NullPointerException by
 * Preconditions.checkNotNullFromProvides.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.yello.ui.analytics.YelloAnalytics;

@SuppressWarnings("NullAway") public final class DashboardRedesignModule_ProvidesYelloAnalyticsFactory implements Factory<YelloAnalytics> {
  private final DashboardRedesignModule module;

  private final Provider<Analytics> analyticsProvider;

  public DashboardRedesignModule_ProvidesYelloAnalyticsFactory(DashboardRedesignModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public YelloAnalytics get() {
    // Analytics is resolved at call time, not at construction.
    return Preconditions.checkNotNullFromProvides(module.providesYelloAnalytics(analyticsProvider.get()));
  }

  public static DashboardRedesignModule_ProvidesYelloAnalyticsFactory create(DashboardRedesignModule module,
      Provider<Analytics> analyticsProvider) {
    return new DashboardRedesignModule_ProvidesYelloAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * Skips the provider for callers that already hold Analytics while keeping the null check.
   */
  public static YelloAnalytics providesYelloAnalytics(DashboardRedesignModule instance,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesYelloAnalytics(analytics));
  }
}
