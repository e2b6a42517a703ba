/*
 * Builds LearnMoreAnalytics objects for Dagger. Each get() call pulls an Analytics value from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package com.fenletra.netbank.ui.investmentnotification.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class LearnMoreAnalytics_Factory implements Factory<LearnMoreAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public LearnMoreAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LearnMoreAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Only wraps the given provider and does not call it, so nothing is built until get() runs.
   */
  public static LearnMoreAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new LearnMoreAnalytics_Factory(analyticsProvider);
  }

  public static LearnMoreAnalytics newInstance(Analytics analytics) {
    return new LearnMoreAnalytics(analytics);
  }
}
