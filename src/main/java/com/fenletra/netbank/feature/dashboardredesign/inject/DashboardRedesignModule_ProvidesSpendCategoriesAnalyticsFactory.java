/*
 * Supplies SpendCategoriesTileAnalytics by passing the shared Analytics instance into
 * DashboardRedesignModule.providesSpendCategoriesAnalytics. Each get() call resolves Analytics
 * again and invokes the module method. A null result is rejected with a NullPointerException by
 * Preconditions.checkNotNullFromProvides.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.SpendCategoriesTileAnalytics;

@SuppressWarnings("NullAway") public final class DashboardRedesignModule_ProvidesSpendCategoriesAnalyticsFactory implements Factory<SpendCategoriesTileAnalytics> {
  private final DashboardRedesignModule module;

  private final Provider<Analytics> analyticsProvider;

  public DashboardRedesignModule_ProvidesSpendCategoriesAnalyticsFactory(
      DashboardRedesignModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SpendCategoriesTileAnalytics get() {
    // Nothing is memoised here, so two get() calls mean two module invocations.
    return Preconditions.checkNotNullFromProvides(module.providesSpendCategoriesAnalytics(analyticsProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static DashboardRedesignModule_ProvidesSpendCategoriesAnalyticsFactory create(DashboardRedesignModule module,
      Provider<Analytics> analyticsProvider) {
    return new DashboardRedesignModule_ProvidesSpendCategoriesAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * Same module call and null check as get(), for a caller that already has an Analytics value.
   */
  public static SpendCategoriesTileAnalytics providesSpendCategoriesAnalytics(
      DashboardRedesignModule instance, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpendCategoriesAnalytics(analytics));
  }
}
