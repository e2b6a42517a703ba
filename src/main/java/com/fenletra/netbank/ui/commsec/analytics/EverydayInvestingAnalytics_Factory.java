/*
 * Produces EverydayInvestingAnalytics objects from a stored Analytics provider: get() reads the
 * provider and hands the value to newInstance.
 */
package com.fenletra.netbank.ui.commsec.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class EverydayInvestingAnalytics_Factory implements Factory<EverydayInvestingAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public EverydayInvestingAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EverydayInvestingAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Returns a new factory on each call that wraps the given provider unchanged.
   */
  public static EverydayInvestingAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new EverydayInvestingAnalytics_Factory(analyticsProvider);
  }

  public static EverydayInvestingAnalytics newInstance(Analytics analytics) {
    return new EverydayInvestingAnalytics(analytics);
  }
}
