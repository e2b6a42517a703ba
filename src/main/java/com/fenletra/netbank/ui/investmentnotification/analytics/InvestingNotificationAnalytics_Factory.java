/*
 * Supplies InvestingNotificationAnalytics objects to Dagger. The factory holds a Provider of
 * Analytics, and on each get() call it asks that provider for a value and passes it through
 * newInstance to the constructor.
 */
package com.fenletra.netbank.ui.investmentnotification.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class InvestingNotificationAnalytics_Factory implements
    Factory<InvestingNotificationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public InvestingNotificationAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestingNotificationAnalytics get() {
    // A new object is built on every call, so any reuse depends on how the Analytics provider
    // itself is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static InvestingNotificationAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new InvestingNotificationAnalytics_Factory(analyticsProvider);
  }

  public static InvestingNotificationAnalytics newInstance(Analytics analytics) {
    return new InvestingNotificationAnalytics(analytics);
  }
}
