/*
 * Builds the welcome analytics wrapper around an Analytics instance. Each get() asks the provider
 * for that instance and passes it to newInstance, while create() only stores the provider.
 */
package com.fenletra.customercrs.ui.welcome.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class WelcomeAnalytics_Factory implements Factory<WelcomeAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public WelcomeAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WelcomeAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static WelcomeAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new WelcomeAnalytics_Factory(analyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold an Analytics object.
   */
  public static WelcomeAnalytics newInstance(Analytics analytics) {
    return new WelcomeAnalytics(analytics);
  }
}
