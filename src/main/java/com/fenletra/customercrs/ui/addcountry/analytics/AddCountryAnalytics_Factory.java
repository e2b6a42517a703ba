/*
 * Produces AddCountryAnalytics for Dagger by taking Analytics from its provider and passing it to
 * the constructor. create wraps the provider, and newInstance builds an instance from an Analytics
 * already held.
 */
package com.fenletra.customercrs.ui.addcountry.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class AddCountryAnalytics_Factory implements Factory<AddCountryAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AddCountryAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddCountryAnalytics get() {
    // Builds a new AddCountryAnalytics on every call.
    return newInstance(analyticsProvider.get());
  }

  public static AddCountryAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new AddCountryAnalytics_Factory(analyticsProvider);
  }

  public static AddCountryAnalytics newInstance(Analytics analytics) {
    return new AddCountryAnalytics(analytics);
  }
}
