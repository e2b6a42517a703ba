package com.fenletra.customercrs.ui.error.analytics;

import inject.Factory;
import inject.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds an ErrorAnalyticsFactory from an injected Analytics provider.
 */
public final class ErrorAnalyticsFactory_Factory implements Factory<ErrorAnalyticsFactory> {
  private final Provider2<Analytics> analyticsProvider;

  public ErrorAnalyticsFactory_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ErrorAnalyticsFactory get() {
    // Pulls Analytics fresh on each call, so every result is a new ErrorAnalyticsFactory.
    return newInstance(analyticsProvider.get());
  }

  public static ErrorAnalyticsFactory_Factory create(Provider2<Analytics> analyticsProvider) {
    return new ErrorAnalyticsFactory_Factory(analyticsProvider);
  }

  /**
   * Allows direct construction without a provider.
   */
  public static ErrorAnalyticsFactory newInstance(Analytics analytics) {
    return new ErrorAnalyticsFactory(analytics);
  }
}
