/*
 * Supplies WelcomePageAnalytics objects to the Dagger graph: create stores a provider of
 * Analytics, and each get call pulls one Analytics from it and hands it to newInstance, the only
 * place the constructor runs.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class WelcomePageAnalytics_Factory implements Factory<WelcomePageAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public WelcomePageAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WelcomePageAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static WelcomePageAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new WelcomePageAnalytics_Factory(analyticsProvider);
  }

  /**
   * This is static, so a caller that already has an Analytics can build one without a factory.
   */
  public static WelcomePageAnalytics newInstance(Analytics analytics) {
    return new WelcomePageAnalytics(analytics);
  }
}
