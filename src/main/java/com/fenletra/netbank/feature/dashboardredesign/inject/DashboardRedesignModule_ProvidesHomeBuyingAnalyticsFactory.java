/*
 * Supplies HomeBuyingAnalytics by passing the Analytics resolved from its provider to the module's
 * providesHomeBuyingAnalytics, rejecting a null result.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;

public final class DashboardRedesignModule_ProvidesHomeBuyingAnalyticsFactory implements Factory<HomeBuyingAnalytics> {
  private final DashboardRedesignModule module;

  /**
   * Resolved only inside get(), never in the constructor.
   */
  private final Provider<Analytics> analyticsProvider;

  public DashboardRedesignModule_ProvidesHomeBuyingAnalyticsFactory(
      DashboardRedesignModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HomeBuyingAnalytics get() {
    // Each get() resolves Analytics and calls the module again; this factory keeps no instance
    // between calls.
    return providesHomeBuyingAnalytics(module, analyticsProvider.get());
  }

  public static DashboardRedesignModule_ProvidesHomeBuyingAnalyticsFactory create(
      DashboardRedesignModule module, Provider<Analytics> analyticsProvider) {
    return new DashboardRedesignModule_ProvidesHomeBuyingAnalyticsFactory(module, analyticsProvider);
  }

  public static HomeBuyingAnalytics providesHomeBuyingAnalytics(DashboardRedesignModule instance,
      Analytics analytics) {
    // Any null from the module surfaces here as a NullPointerException thrown by
    // Preconditions.checkNotNull.
    return Preconditions.checkNotNull(instance.providesHomeBuyingAnalytics(analytics));
  }
}
