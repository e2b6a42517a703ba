/*
 * Supplies AddTinAnalyticsFactory instances to Dagger: the constructor keeps an Analytics
 * provider, get resolves it and hands the result to newInstance, and newInstance runs the
 * constructor.
 */
package com.fenletra.customercrs.ui.addtin.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class AddTinAnalyticsFactory_Factory implements Factory<AddTinAnalyticsFactory> {
  private final Provider<Analytics> analyticsProvider;

  public AddTinAnalyticsFactory_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddTinAnalyticsFactory get() {
    // No caching happens here, so every call builds a new AddTinAnalyticsFactory after a fresh
    // provider lookup.
    return newInstance(analyticsProvider.get());
  }

  public static AddTinAnalyticsFactory_Factory create(Provider<Analytics> analyticsProvider) {
    return new AddTinAnalyticsFactory_Factory(analyticsProvider);
  }

  public static AddTinAnalyticsFactory newInstance(Analytics analytics) {
    return new AddTinAnalyticsFactory(analytics);
  }
}
