/*
 * Dagger factory that wraps an Analytics instance in a new ClaimsLandingAnalytics. The constructor
 * and create only store the provider. get reads Analytics from that provider on each call and
 * hands it to newInstance, so every get returns a distinct object.
 */
package com.fenletra.netbank.ui.insurance.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ClaimsLandingAnalytics_Factory implements Factory<ClaimsLandingAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ClaimsLandingAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ClaimsLandingAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static ClaimsLandingAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ClaimsLandingAnalytics_Factory(analyticsProvider);
  }

  public static ClaimsLandingAnalytics newInstance(Analytics analytics) {
    return new ClaimsLandingAnalytics(analytics);
  }
}
