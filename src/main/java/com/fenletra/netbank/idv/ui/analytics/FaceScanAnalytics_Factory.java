/*
 * Provides FaceScanAnalytics to Dagger. create keeps a provider of Analytics, and get resolves it
 * and builds the object through newInstance, the same static path available to direct callers.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class FaceScanAnalytics_Factory implements Factory<FaceScanAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public FaceScanAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FaceScanAnalytics get() {
    // The provider is asked for an Analytics on every call, so scoping decides whether instances
    // share one.
    return newInstance(analyticsProvider.get());
  }

  public static FaceScanAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new FaceScanAnalytics_Factory(analyticsProvider);
  }

  public static FaceScanAnalytics newInstance(Analytics analytics) {
    return new FaceScanAnalytics(analytics);
  }
}
