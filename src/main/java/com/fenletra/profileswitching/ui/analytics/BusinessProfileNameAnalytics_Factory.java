/*
 * Supplies BusinessProfileNameAnalytics objects to Dagger, each wrapping an Analytics taken from
 * the stored provider.
 */
package com.fenletra.profileswitching.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class BusinessProfileNameAnalytics_Factory implements Factory<BusinessProfileNameAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BusinessProfileNameAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessProfileNameAnalytics get() {
    // The Analytics dependency is resolved here at call time rather than at construction, so each
    // get builds a new BusinessProfileNameAnalytics around whatever the provider returns.
    return newInstance(analyticsProvider.get());
  }

  public static BusinessProfileNameAnalytics_Factory create(Provider<Analytics> analyticsProvider
      ) {
    return new BusinessProfileNameAnalytics_Factory(analyticsProvider);
  }

  public static BusinessProfileNameAnalytics newInstance(Analytics analytics) {
    return new BusinessProfileNameAnalytics(analytics);
  }
}
