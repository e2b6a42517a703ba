/*
 * Supplies WelcomeRecoverProfilePageAnalytics objects to the Dagger graph: create stores a
 * provider of Analytics, and each get call takes one Analytics from it and passes it to
 * newInstance, which calls the constructor.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class WelcomeRecoverProfilePageAnalytics_Factory implements Factory<WelcomeRecoverProfilePageAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public WelcomeRecoverProfilePageAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WelcomeRecoverProfilePageAnalytics get() {
    // The provider is read here rather than in the constructor, so Analytics is resolved only when
    // an object is requested.
    return newInstance(analyticsProvider.get());
  }

  public static WelcomeRecoverProfilePageAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new WelcomeRecoverProfilePageAnalytics_Factory(analyticsProvider);
  }

  public static WelcomeRecoverProfilePageAnalytics newInstance(Analytics analytics) {
    return new WelcomeRecoverProfilePageAnalytics(analytics);
  }
}
