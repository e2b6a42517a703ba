/*
 * Supplies SimpleBalanceAnalytics by giving the shared Analytics instance to
 * DashboardRedesignModule.providesSimpleBalanceAnalytics. Every get() resolves Analytics anew and
 * calls the module method, and a null result raises a NullPointerException through
 * Preconditions.checkNotNullFromProvides.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.accounts.simplebalance.SimpleBalanceAnalytics;

@SuppressWarnings("NullAway") public final class DashboardRedesignModule_ProvidesSimpleBalanceAnalyticsFactory implements Factory<SimpleBalanceAnalytics> {
  private final DashboardRedesignModule module;

  private final Provider<Analytics> analyticsProvider;

  public DashboardRedesignModule_ProvidesSimpleBalanceAnalyticsFactory(
      DashboardRedesignModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SimpleBalanceAnalytics get() {
    // Analytics is fetched on each call rather than at construction, so the factory never holds a
    // stale instance.
    return Preconditions.checkNotNullFromProvides(module.providesSimpleBalanceAnalytics(analyticsProvider.get()));
  }

  public static DashboardRedesignModule_ProvidesSimpleBalanceAnalyticsFactory create(DashboardRedesignModule module,
      Provider<Analytics> analyticsProvider) {
    return new DashboardRedesignModule_ProvidesSimpleBalanceAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * For a caller that already holds an Analytics value; the null check still applies.
   */
  public static SimpleBalanceAnalytics providesSimpleBalanceAnalytics(
      DashboardRedesignModule instance, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesSimpleBalanceAnalytics(analytics));
  }
}
