/*
 * Supplies OnboardingAnalytics objects by requesting the shared Analytics dependency and passing
 * it to the module's providesOnboardingAnalytics. The provider is read only inside get, on every
 * call.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.OnboardingAnalytics;

public final class DashboardRedesignModule_ProvidesOnboardingAnalyticsFactory implements Factory<OnboardingAnalytics> {
  private final DashboardRedesignModule module;

  private final Provider<Analytics> analyticsProvider;

  public DashboardRedesignModule_ProvidesOnboardingAnalyticsFactory(
      DashboardRedesignModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingAnalytics get() {
    // Nothing is cached, so each call invokes the module again with whatever the Analytics
    // provider returns at that moment.
    return providesOnboardingAnalytics(module, analyticsProvider.get());
  }

  public static DashboardRedesignModule_ProvidesOnboardingAnalyticsFactory create(
      DashboardRedesignModule module, Provider<Analytics> analyticsProvider) {
    return new DashboardRedesignModule_ProvidesOnboardingAnalyticsFactory(module, analyticsProvider);
  }

  public static OnboardingAnalytics providesOnboardingAnalytics(DashboardRedesignModule instance,
      Analytics analytics) {
    // A null from the module makes checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(instance.providesOnboardingAnalytics(analytics));
  }
}
