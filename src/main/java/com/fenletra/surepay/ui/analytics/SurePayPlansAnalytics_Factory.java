/*
 * Builds SurePayPlansAnalytics for Dagger by pulling an Analytics from its provider and passing it
 * to the constructor. The factory stores no instance, so each get() call produces a new object.
 */
package com.fenletra.surepay.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class SurePayPlansAnalytics_Factory implements Factory<SurePayPlansAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public SurePayPlansAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SurePayPlansAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static SurePayPlansAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new SurePayPlansAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static path for callers that already hold an Analytics, skipping the provider.
   */
  public static SurePayPlansAnalytics newInstance(Analytics analytics) {
    return new SurePayPlansAnalytics(analytics);
  }
}
