/*
 * Supplies InvestingHubAnalytics objects for dependency injection. Each get() pulls an Analytics
 * from the stored provider and builds a new instance with it, so no instance is shared between
 * calls.
 */
package com.fenletra.investinghub.ui.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class InvestingHubAnalytics_Factory implements Factory<InvestingHubAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public InvestingHubAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestingHubAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static InvestingHubAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new InvestingHubAnalytics_Factory(analyticsProvider);
  }

  /**
   * get() delegates to this method, and code that already holds an Analytics can call it directly
   * without going through a provider.
   */
  public static InvestingHubAnalytics newInstance(Analytics analytics) {
    return new InvestingHubAnalytics(analytics);
  }
}
