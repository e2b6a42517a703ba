/*
 * Builds BillHubAnalytics objects for Dagger. Each get() call asks the stored provider for an
 * Analytics and passes it to newInstance, which always constructs a new BillHubAnalytics, though
 * the Analytics it wraps may be shared if the provider reuses one.
 */
package com.fenletra.billsense.ui.common.billactioning;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class BillHubAnalytics_Factory implements Factory<BillHubAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BillHubAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BillHubAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static BillHubAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new BillHubAnalytics_Factory(analyticsProvider);
  }

  public static BillHubAnalytics newInstance(Analytics analytics) {
    return new BillHubAnalytics(analytics);
  }
}
