/*
 * Produces FaceScanCompleteAnalytics for Dagger. A stored provider of Analytics is resolved on
 * each get, and the result goes through newInstance to the constructor.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class FaceScanCompleteAnalytics_Factory implements Factory<FaceScanCompleteAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public FaceScanCompleteAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FaceScanCompleteAnalytics get() {
    // Every call returns a distinct object, because newInstance always uses the constructor and
    // this class keeps no reference to what it builds.
    return newInstance(analyticsProvider.get());
  }

  public static FaceScanCompleteAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new FaceScanCompleteAnalytics_Factory(analyticsProvider);
  }

  public static FaceScanCompleteAnalytics newInstance(Analytics analytics) {
    return new FaceScanCompleteAnalytics(analytics);
  }
}
