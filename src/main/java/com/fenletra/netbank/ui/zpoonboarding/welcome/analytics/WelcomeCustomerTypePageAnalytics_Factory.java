/*
 * Supplies WelcomeCustomerTypePageAnalytics objects to the Dagger graph: create wraps a provider
 * of Analytics, and each get call takes an Analytics from it and passes it to newInstance, which
 * runs the constructor.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class WelcomeCustomerTypePageAnalytics_Factory implements Factory<WelcomeCustomerTypePageAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public WelcomeCustomerTypePageAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WelcomeCustomerTypePageAnalytics get() {
    // Each call builds a new object, whether or not the provider reuses the Analytics it returns.
    return newInstance(analyticsProvider.get());
  }

  public static WelcomeCustomerTypePageAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new WelcomeCustomerTypePageAnalytics_Factory(analyticsProvider);
  }

  public static WelcomeCustomerTypePageAnalytics newInstance(Analytics analytics) {
    return new WelcomeCustomerTypePageAnalytics(analytics);
  }
}
