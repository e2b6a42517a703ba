/*
 * Builds PointsBoostAnalytics objects for dependency injection. The factory keeps a Provider of
 * Analytics, and each get() takes an Analytics from it and hands it to newInstance, which calls
 * the constructor.
 */
package com.fenletra.creditcardawards.pointsboost.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class PointsBoostAnalytics_Factory implements Factory<PointsBoostAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  @Override
  public PointsBoostAnalytics get() {
    // The provider is called on every request, so this factory caches no PointsBoostAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public PointsBoostAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static PointsBoostAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new PointsBoostAnalytics_Factory(analyticsProvider);
  }

  public static PointsBoostAnalytics newInstance(Analytics analytics) {
    return new PointsBoostAnalytics(analytics);
  }
}
