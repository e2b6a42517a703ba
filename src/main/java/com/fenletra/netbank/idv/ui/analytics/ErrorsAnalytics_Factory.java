/*
 * Yields ErrorsAnalytics instances for Dagger by resolving the stored Analytics provider in get
 * and passing the result to newInstance, which calls the constructor.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ErrorsAnalytics_Factory implements Factory<ErrorsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ErrorsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ErrorsAnalytics get() {
    // Each call constructs a new ErrorsAnalytics, and no instance is retained between calls.
    return newInstance(analyticsProvider.get());
  }

  public static ErrorsAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ErrorsAnalytics_Factory(analyticsProvider);
  }

  public static ErrorsAnalytics newInstance(Analytics analytics) {
    return new ErrorsAnalytics(analytics);
  }
}
