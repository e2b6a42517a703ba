/*
 * Creates ErrorAnalyticsFactory for Dagger: the constructor keeps an Analytics provider, get
 * resolves it and calls newInstance, and newInstance invokes the constructor, which also accepts
 * an Analytics obtained elsewhere.
 */
package com.fenletra.customercrs.ui.error.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ErrorAnalyticsFactory_Factory implements Factory<ErrorAnalyticsFactory> {
  private final Provider<Analytics> analyticsProvider;

  public ErrorAnalyticsFactory_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ErrorAnalyticsFactory get() {
    // No caching: every call returns a new ErrorAnalyticsFactory.
    return newInstance(analyticsProvider.get());
  }

  public static ErrorAnalyticsFactory_Factory create(Provider<Analytics> analyticsProvider) {
    return new ErrorAnalyticsFactory_Factory(analyticsProvider);
  }

  public static ErrorAnalyticsFactory newInstance(Analytics analytics) {
    return new ErrorAnalyticsFactory(analytics);
  }
}
