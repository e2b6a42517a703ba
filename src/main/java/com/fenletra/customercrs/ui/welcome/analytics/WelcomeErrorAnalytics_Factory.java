/*
 * Builds the welcome error analytics wrapper around an Analytics instance. create() only stores
 * the provider, and each get() fetches the instance and constructs a new wrapper.
 */
package com.fenletra.customercrs.ui.welcome.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class WelcomeErrorAnalytics_Factory implements Factory<WelcomeErrorAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public WelcomeErrorAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WelcomeErrorAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static WelcomeErrorAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new WelcomeErrorAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static path that skips the provider when an Analytics object is already at hand.
   */
  public static WelcomeErrorAnalytics newInstance(Analytics analytics) {
    return new WelcomeErrorAnalytics(analytics);
  }
}
