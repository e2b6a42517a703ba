package com.fenletra.customercrs.ui.addtin.analytics;

import inject.Factory;
import inject.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds an AddTinAnalyticsFactory from an injected Analytics provider.
 */
public final class AddTinAnalyticsFactory_Factory implements Factory<AddTinAnalyticsFactory> {
  private final Provider2<Analytics> analyticsProvider;

  public AddTinAnalyticsFactory_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddTinAnalyticsFactory get() {
    // Asks the provider afresh on each call, so each result gets whatever Analytics the provider
    // hands out then.
    return newInstance(analyticsProvider.get());
  }

  public static AddTinAnalyticsFactory_Factory create(Provider2<Analytics> analyticsProvider) {
    return new AddTinAnalyticsFactory_Factory(analyticsProvider);
  }

  /**
   * Lets callers build the object directly without going through a provider.
   */
  public static AddTinAnalyticsFactory newInstance(Analytics analytics) {
    return new AddTinAnalyticsFactory(analytics);
  }
}
