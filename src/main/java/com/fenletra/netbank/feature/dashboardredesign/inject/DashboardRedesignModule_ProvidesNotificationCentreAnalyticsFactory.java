/*
 * Supplies NotificationCentreAnalytics objects by requesting the shared Analytics dependency and
 * passing it to the module's providesNotificationCentreAnalytics. The Analytics provider is read
 * on each get call, never at construction.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.dashboardredesign.analytics.NotificationCentreAnalytics;

public final class DashboardRedesignModule_ProvidesNotificationCentreAnalyticsFactory implements Factory<NotificationCentreAnalytics> {
  private final DashboardRedesignModule module;

  private final Provider<Analytics> analyticsProvider;

  public DashboardRedesignModule_ProvidesNotificationCentreAnalyticsFactory(
      DashboardRedesignModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationCentreAnalytics get() {
    // Each call runs the module method again, so whether callers share one analytics object
    // depends on the module and the provider, not on this class.
    return providesNotificationCentreAnalytics(module, analyticsProvider.get());
  }

  public static DashboardRedesignModule_ProvidesNotificationCentreAnalyticsFactory create(
      DashboardRedesignModule module, Provider<Analytics> analyticsProvider) {
    return new DashboardRedesignModule_ProvidesNotificationCentreAnalyticsFactory(module, analyticsProvider);
  }

  public static NotificationCentreAnalytics providesNotificationCentreAnalytics(
      DashboardRedesignModule instance, Analytics analytics) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.providesNotificationCentreAnalytics(analytics));
  }
}
