/*
 * Builds the success-screen analytics wrapper around an Analytics instance. Each get() asks the
 * provider for that instance and passes it to newInstance, while create() only stores the
 * provider.
 */
package com.fenletra.customercrs.ui.success.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class SuccessAnalytics_Factory implements Factory<SuccessAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public SuccessAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SuccessAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static SuccessAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new SuccessAnalytics_Factory(analyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold an Analytics object.
   */
  public static SuccessAnalytics newInstance(Analytics analytics) {
    return new SuccessAnalytics(analytics);
  }
}
