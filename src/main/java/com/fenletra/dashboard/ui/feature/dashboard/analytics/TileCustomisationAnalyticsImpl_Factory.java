/*
 * Builds TileCustomisationAnalyticsImpl instances. get fetches an Analytics from the provider on
 * every call and passes it to newInstance, which calls the constructor directly; create wraps a
 * given provider in a new factory.
 */
package com.fenletra.dashboard.ui.feature.dashboard.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class TileCustomisationAnalyticsImpl_Factory implements Factory<TileCustomisationAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public TileCustomisationAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TileCustomisationAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static TileCustomisationAnalyticsImpl_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TileCustomisationAnalyticsImpl_Factory(analyticsProvider);
  }

  public static TileCustomisationAnalyticsImpl newInstance(Analytics analytics) {
    return new TileCustomisationAnalyticsImpl(analytics);
  }
}
