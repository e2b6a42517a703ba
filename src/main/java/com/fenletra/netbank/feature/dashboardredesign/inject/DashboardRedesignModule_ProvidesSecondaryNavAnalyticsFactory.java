/*
 * Supplies SecondaryNavAnalytics objects by requesting the shared Analytics dependency and passing
 * it to the module's providesSecondaryNavAnalytics. Like the other analytics factories in this
 * package, it stores the provider at construction and reads it on each get call.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.applibrary.secondarynav.SecondaryNavAnalytics;

public final class DashboardRedesignModule_ProvidesSecondaryNavAnalyticsFactory implements Factory<SecondaryNavAnalytics> {
  private final DashboardRedesignModule module;

  private final Provider<Analytics> analyticsProvider;

  public DashboardRedesignModule_ProvidesSecondaryNavAnalyticsFactory(
      DashboardRedesignModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SecondaryNavAnalytics get() {
    // Each call requests Analytics again and runs the module method, so this class never reuses an
    // earlier result.
    return providesSecondaryNavAnalytics(module, analyticsProvider.get());
  }

  public static DashboardRedesignModule_ProvidesSecondaryNavAnalyticsFactory create(
      DashboardRedesignModule module, Provider<Analytics> analyticsProvider) {
    return new DashboardRedesignModule_ProvidesSecondaryNavAnalyticsFactory(module, analyticsProvider);
  }

  public static SecondaryNavAnalytics providesSecondaryNavAnalytics(
      DashboardRedesignModule instance, Analytics analytics) {
    // A null result from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.providesSecondaryNavAnalytics(analytics));
  }
}
