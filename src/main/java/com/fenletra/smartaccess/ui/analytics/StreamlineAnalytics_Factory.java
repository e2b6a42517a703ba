/*
 * Creates StreamlineAnalytics objects. Each get call resolves the stored Analytics provider and
 * passes that value to newInstance, which calls the constructor.
 */
package com.fenletra.smartaccess.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class StreamlineAnalytics_Factory implements Factory<StreamlineAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public StreamlineAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StreamlineAnalytics get() {
    // A new StreamlineAnalytics is built on every call; this factory holds no earlier instance.
    return newInstance(analyticsProvider.get());
  }

  public static StreamlineAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new StreamlineAnalytics_Factory(analyticsProvider);
  }

  public static StreamlineAnalytics newInstance(Analytics analytics) {
    return new StreamlineAnalytics(analytics);
  }
}
