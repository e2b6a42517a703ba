package com.fenletra.netbank.feature.dashboardredesign.inject;

import Wc.Factory;
import Wc.Preconditions;
import Wc.Provider2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.LoyaltyCardsAnalytics;

/**
 * Provides LoyaltyCardsAnalytics from the module, resolving Analytics on each get().
 */
public final class DashboardRedesignModule_ProvidesLoyaltyCardsAnalyticsFactory implements Factory<LoyaltyCardsAnalytics> {
  private final DashboardRedesignModule module;

  private final Provider2<Analytics> analyticsProvider;

  public DashboardRedesignModule_ProvidesLoyaltyCardsAnalyticsFactory(
      DashboardRedesignModule module, Provider2<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoyaltyCardsAnalytics get() {
    // Fresh Analytics per call. Sharing depends on the provider's scope only.
    return providesLoyaltyCardsAnalytics(module, analyticsProvider.get());
  }

  public static DashboardRedesignModule_ProvidesLoyaltyCardsAnalyticsFactory create(
      DashboardRedesignModule module, Provider2<Analytics> analyticsProvider) {
    return new DashboardRedesignModule_ProvidesLoyaltyCardsAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * Rejects a null analytics object from the module method via checkNotNull.
   */
  public static LoyaltyCardsAnalytics providesLoyaltyCardsAnalytics(DashboardRedesignModule instance,
      Analytics analytics) {
    return Preconditions.checkNotNull(instance.providesLoyaltyCardsAnalytics(analytics));
  }
}
