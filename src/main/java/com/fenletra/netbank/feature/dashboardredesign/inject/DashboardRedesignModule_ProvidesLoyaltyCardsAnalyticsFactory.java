/*
 * Supplies LoyaltyCardsAnalytics by handing the Analytics resolved from its provider to the
 * module's providesLoyaltyCardsAnalytics; the static helper throws a NullPointerException if the
 * module returns null.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.LoyaltyCardsAnalytics;

public final class DashboardRedesignModule_ProvidesLoyaltyCardsAnalyticsFactory implements Factory<LoyaltyCardsAnalytics> {
  private final DashboardRedesignModule module;

  private final Provider<Analytics> analyticsProvider;

  public DashboardRedesignModule_ProvidesLoyaltyCardsAnalyticsFactory(
      DashboardRedesignModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoyaltyCardsAnalytics get() {
    // No instance is kept, so every call resolves Analytics and invokes the module again.
    return providesLoyaltyCardsAnalytics(module, analyticsProvider.get());
  }

  /**
   * Builds the same factory as the constructor; the static form lets callers obtain one without
   * naming the constructor.
   */
  public static DashboardRedesignModule_ProvidesLoyaltyCardsAnalyticsFactory create(
      DashboardRedesignModule module, Provider<Analytics> analyticsProvider) {
    return new DashboardRedesignModule_ProvidesLoyaltyCardsAnalyticsFactory(module, analyticsProvider);
  }

  public static LoyaltyCardsAnalytics providesLoyaltyCardsAnalytics(DashboardRedesignModule instance,
      Analytics analytics) {
    return Preconditions.checkNotNull(instance.providesLoyaltyCardsAnalytics(analytics));
  }
}
