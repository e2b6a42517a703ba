/*
 * Supplies OverdraftAnalytics to Dagger by wrapping a provider of the shared Analytics object. get
 * fetches an Analytics value on each call and passes it to newInstance, which runs the
 * constructor.
 */
package com.fenletra.linesofcredit.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class OverdraftAnalytics_Factory implements Factory<OverdraftAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public OverdraftAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OverdraftAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * This only stores the provider; no Analytics value is requested until get runs.
   */
  public static OverdraftAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new OverdraftAnalytics_Factory(analyticsProvider);
  }

  public static OverdraftAnalytics newInstance(Analytics analytics) {
    return new OverdraftAnalytics(analytics);
  }
}
