/*
 * Supplies ErrorAnalytics objects to Dagger. It resolves an Analytics from the held provider and
 * passes it to the ErrorAnalytics constructor through newInstance.
 */
package com.fenletra.netbank.ui.zpoonboarding.error.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ErrorAnalytics_Factory implements Factory<ErrorAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ErrorAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ErrorAnalytics get() {
    // The provider is resolved on each call, so each get() builds a fresh ErrorAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public static ErrorAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ErrorAnalytics_Factory(analyticsProvider);
  }

  public static ErrorAnalytics newInstance(Analytics analytics) {
    return new ErrorAnalytics(analytics);
  }
}
