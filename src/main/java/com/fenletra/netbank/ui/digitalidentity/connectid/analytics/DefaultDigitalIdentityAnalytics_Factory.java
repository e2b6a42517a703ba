/*
 * Creates DefaultDigitalIdentityAnalytics objects for dependency injection from a Provider of the
 * shared Analytics type. Each get() call fetches an Analytics from the provider and builds a new
 * instance through newInstance. create() just wraps the provider and keeps no other state.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class DefaultDigitalIdentityAnalytics_Factory implements Factory<DefaultDigitalIdentityAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public DefaultDigitalIdentityAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DefaultDigitalIdentityAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static DefaultDigitalIdentityAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new DefaultDigitalIdentityAnalytics_Factory(analyticsProvider);
  }

  public static DefaultDigitalIdentityAnalytics newInstance(Analytics analytics) {
    return new DefaultDigitalIdentityAnalytics(analytics);
  }
}
