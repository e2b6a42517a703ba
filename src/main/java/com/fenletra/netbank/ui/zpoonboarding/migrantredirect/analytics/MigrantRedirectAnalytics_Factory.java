/*
 * Creates MigrantRedirectAnalytics with an Analytics instance. get() takes the Analytics from the
 * stored provider and forwards it to newInstance, which calls the constructor.
 */
package com.fenletra.netbank.ui.zpoonboarding.migrantredirect.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigrantRedirectAnalytics_Factory implements Factory<MigrantRedirectAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public MigrantRedirectAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MigrantRedirectAnalytics get() {
    // No instance is kept, so each get() call constructs a separate MigrantRedirectAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public static MigrantRedirectAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new MigrantRedirectAnalytics_Factory(analyticsProvider);
  }

  // Allows construction without providers when an Analytics is already available.
  public static MigrantRedirectAnalytics newInstance(Analytics analytics) {
    return new MigrantRedirectAnalytics(analytics);
  }
}
