/*
 * Dagger factory that creates a BusinessOverdraftAnalytics around the Analytics value its provider
 * supplies.
 */
package com.fenletra.businessoverdraft.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class BusinessOverdraftAnalytics_Factory implements Factory<BusinessOverdraftAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BusinessOverdraftAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessOverdraftAnalytics get() {
    // The provider is queried on each get, so each call constructs a new
    // BusinessOverdraftAnalytics, which may share one Analytics if that provider is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static BusinessOverdraftAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new BusinessOverdraftAnalytics_Factory(analyticsProvider);
  }

  public static BusinessOverdraftAnalytics newInstance(Analytics analytics) {
    return new BusinessOverdraftAnalytics(analytics);
  }
}
