/*
 * Produces LearnRedrawAnalytics through a provider-backed factory. create wraps a provider of
 * Analytics, and get() resolves it and calls newInstance, which invokes the constructor directly.
 */
package com.fenletra.accounts.details.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class LearnRedrawAnalytics_Factory implements Factory<LearnRedrawAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public LearnRedrawAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LearnRedrawAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static LearnRedrawAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new LearnRedrawAnalytics_Factory(analyticsProvider);
  }

  /**
   * A caller that already holds an Analytics can use this to skip the provider step.
   */
  public static LearnRedrawAnalytics newInstance(Analytics analytics) {
    return new LearnRedrawAnalytics(analytics);
  }
}
