/*
 * Dagger factory for InsightsAnalytics: it keeps one Analytics provider and, on each get(), wraps
 * whatever that provider returns in a new InsightsAnalytics.
 */
package com.fenletra.businessinsights.ui.insights.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class InsightsAnalytics_Factory implements Factory<InsightsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public InsightsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InsightsAnalytics get() {
    // Each call builds a new wrapper, and only the Analytics instance can be shared, depending on
    // its provider's scope.
    return newInstance(analyticsProvider.get());
  }

  public static InsightsAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new InsightsAnalytics_Factory(analyticsProvider);
  }

  public static InsightsAnalytics newInstance(Analytics analytics) {
    return new InsightsAnalytics(analytics);
  }
}
