/*
 * Dagger factory for PasswordAnalytics: get() takes an Analytics from the stored provider on every
 * call and wraps it in a new PasswordAnalytics, caching nothing; newInstance accepts an Analytics
 * directly.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class PasswordAnalytics_Factory implements Factory<PasswordAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public PasswordAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PasswordAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static PasswordAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new PasswordAnalytics_Factory(analyticsProvider);
  }

  public static PasswordAnalytics newInstance(Analytics analytics) {
    return new PasswordAnalytics(analytics);
  }
}
