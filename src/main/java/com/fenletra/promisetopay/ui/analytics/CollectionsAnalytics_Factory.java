/*
 * Supplies CollectionsAnalytics objects through Dagger's Factory interface: the factory keeps a
 * Provider of Analytics, and get() reads that provider and hands the result to newInstance, which
 * calls the constructor.
 */
package com.fenletra.promisetopay.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CollectionsAnalytics_Factory implements Factory<CollectionsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CollectionsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CollectionsAnalytics get() {
    // The provider is read on every call, so each get() builds a new CollectionsAnalytics,
    // whatever the provider returns.
    return newInstance(analyticsProvider.get());
  }

  public static CollectionsAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new CollectionsAnalytics_Factory(analyticsProvider);
  }

  public static CollectionsAnalytics newInstance(Analytics analytics) {
    return new CollectionsAnalytics(analytics);
  }
}
