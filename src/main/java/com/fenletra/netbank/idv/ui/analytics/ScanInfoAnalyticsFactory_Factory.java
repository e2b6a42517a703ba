/*
 * Makes ScanInfoAnalyticsFactory objects for Dagger. The Analytics provider given to create is
 * resolved in get and passed through newInstance to the constructor.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ScanInfoAnalyticsFactory_Factory implements Factory<ScanInfoAnalyticsFactory> {
  private final Provider<Analytics> analyticsProvider;

  public ScanInfoAnalyticsFactory_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScanInfoAnalyticsFactory get() {
    // Each call yields a new ScanInfoAnalyticsFactory, while the Analytics it receives depends on
    // how the provider is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static ScanInfoAnalyticsFactory_Factory create(Provider<Analytics> analyticsProvider) {
    return new ScanInfoAnalyticsFactory_Factory(analyticsProvider);
  }

  public static ScanInfoAnalyticsFactory newInstance(Analytics analytics) {
    return new ScanInfoAnalyticsFactory(analytics);
  }
}
