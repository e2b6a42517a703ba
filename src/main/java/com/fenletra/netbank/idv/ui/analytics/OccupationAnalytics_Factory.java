/*
 * Provides OccupationAnalytics to Dagger. It keeps a provider of Analytics, resolves it on each
 * get, and constructs the result through the static newInstance.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class OccupationAnalytics_Factory implements Factory<OccupationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public OccupationAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OccupationAnalytics get() {
    // Because the provider is asked on every call, a provider that returns new Analytics objects
    // gives each OccupationAnalytics its own Analytics.
    return newInstance(analyticsProvider.get());
  }

  public static OccupationAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new OccupationAnalytics_Factory(analyticsProvider);
  }

  public static OccupationAnalytics newInstance(Analytics analytics) {
    return new OccupationAnalytics(analytics);
  }
}
