/*
 * Builds WelcomeBackAnalytics objects for the dependency graph. The factory keeps one provider of
 * Analytics. Each get call asks that provider for an Analytics and passes it to newInstance, which
 * calls the constructor. Code that already holds an Analytics can call newInstance directly.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcomeback.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class WelcomeBackAnalytics_Factory implements Factory<WelcomeBackAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public WelcomeBackAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WelcomeBackAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static WelcomeBackAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new WelcomeBackAnalytics_Factory(analyticsProvider);
  }

  public static WelcomeBackAnalytics newInstance(Analytics analytics) {
    return new WelcomeBackAnalytics(analytics);
  }
}
