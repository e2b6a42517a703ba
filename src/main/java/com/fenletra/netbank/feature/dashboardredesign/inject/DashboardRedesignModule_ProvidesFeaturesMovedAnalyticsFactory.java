/*
 * Supplies FeaturesMovedAnalytics by resolving Analytics from its provider on every get() and
 * passing it to the module's providesFeaturesMovedAnalytics, with a null result rejected by the
 * static helper.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dashboard.ui.feature.dashboard.analytics.FeaturesMovedAnalytics;
import com.fenletra.netbank.analytics.Analytics;

public final class DashboardRedesignModule_ProvidesFeaturesMovedAnalyticsFactory implements Factory<FeaturesMovedAnalytics> {
  private final DashboardRedesignModule module;

  private final Provider<Analytics> analyticsProvider;

  public DashboardRedesignModule_ProvidesFeaturesMovedAnalyticsFactory(
      DashboardRedesignModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeaturesMovedAnalytics get() {
    // The Analytics provider is only consulted here, never in the constructor, and no result is
    // kept between calls.
    return providesFeaturesMovedAnalytics(module, analyticsProvider.get());
  }

  public static DashboardRedesignModule_ProvidesFeaturesMovedAnalyticsFactory create(
      DashboardRedesignModule module, Provider<Analytics> analyticsProvider) {
    return new DashboardRedesignModule_ProvidesFeaturesMovedAnalyticsFactory(module, analyticsProvider);
  }

  public static FeaturesMovedAnalytics providesFeaturesMovedAnalytics(
      DashboardRedesignModule instance, Analytics analytics) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providesFeaturesMovedAnalytics(analytics));
  }
}
