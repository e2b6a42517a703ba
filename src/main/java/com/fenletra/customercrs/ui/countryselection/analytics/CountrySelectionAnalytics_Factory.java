/*
 * Lets Dagger create CountrySelectionAnalytics: create stores an Analytics provider, and get
 * resolves it and passes the result to newInstance, which runs the constructor.
 */
package com.fenletra.customercrs.ui.countryselection.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CountrySelectionAnalytics_Factory implements Factory<CountrySelectionAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CountrySelectionAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CountrySelectionAnalytics get() {
    // Each call builds a new CountrySelectionAnalytics; whether the Analytics is shared between
    // them depends on the provider's binding.
    return newInstance(analyticsProvider.get());
  }

  public static CountrySelectionAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new CountrySelectionAnalytics_Factory(analyticsProvider);
  }

  public static CountrySelectionAnalytics newInstance(Analytics analytics) {
    return new CountrySelectionAnalytics(analytics);
  }
}
