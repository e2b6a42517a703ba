/*
 * Builds UniversalSearchAnalyticsImpl objects for dependency injection. create wraps a Provider of
 * Analytics in this factory, and each get asks that provider for an Analytics and hands it to
 * newInstance, which calls the constructor.
 */
package com.fenletra.universalsearch.ui.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class UniversalSearchAnalyticsImpl_Factory implements Factory<UniversalSearchAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public UniversalSearchAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UniversalSearchAnalyticsImpl get() {
    // Each call builds a new instance, and whether the Analytics it receives is shared depends on
    // the provider.
    return newInstance(analyticsProvider.get());
  }

  public static UniversalSearchAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new UniversalSearchAnalyticsImpl_Factory(analyticsProvider);
  }

  public static UniversalSearchAnalyticsImpl newInstance(Analytics analytics) {
    return new UniversalSearchAnalyticsImpl(analytics);
  }
}
