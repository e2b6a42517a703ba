/*
 * Supplies PromiseToPayAnalytics objects through Dagger's Factory interface: the factory keeps a
 * Provider of Analytics, and get() reads that provider and hands the result to newInstance, which
 * calls the constructor.
 */
package com.fenletra.promisetopay.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class PromiseToPayAnalytics_Factory implements Factory<PromiseToPayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public PromiseToPayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PromiseToPayAnalytics get() {
    // The provider is read on every call, so each get() builds a new PromiseToPayAnalytics,
    // whatever the provider returns.
    return newInstance(analyticsProvider.get());
  }

  public static PromiseToPayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new PromiseToPayAnalytics_Factory(analyticsProvider);
  }

  public static PromiseToPayAnalytics newInstance(Analytics analytics) {
    return new PromiseToPayAnalytics(analytics);
  }
}
