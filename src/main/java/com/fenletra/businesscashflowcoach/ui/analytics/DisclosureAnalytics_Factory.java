/*
 * Dagger factory for DisclosureAnalytics. Each call to get pulls an Analytics from the stored
 * provider and wraps it in a newly constructed DisclosureAnalytics.
 */
package com.fenletra.businesscashflowcoach.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class DisclosureAnalytics_Factory implements Factory<DisclosureAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the provider without calling it, so no Analytics is obtained until get runs.
   */
  public DisclosureAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DisclosureAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static DisclosureAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new DisclosureAnalytics_Factory(analyticsProvider);
  }

  public static DisclosureAnalytics newInstance(Analytics analytics) {
    return new DisclosureAnalytics(analytics);
  }
}
