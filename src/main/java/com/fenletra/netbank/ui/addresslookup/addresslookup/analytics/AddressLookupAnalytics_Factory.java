/*
 * Builds AddressLookupAnalytics objects for Dagger: the factory keeps a Provider of Analytics, and
 * get pulls an Analytics from it and passes it to newInstance, which calls the
 * AddressLookupAnalytics constructor.
 */
package com.fenletra.netbank.ui.addresslookup.addresslookup.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class AddressLookupAnalytics_Factory implements Factory<AddressLookupAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AddressLookupAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddressLookupAnalytics get() {
    // The provider is asked again on every call and nothing is cached here, so each get returns a
    // new AddressLookupAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public static AddressLookupAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new AddressLookupAnalytics_Factory(analyticsProvider);
  }

  public static AddressLookupAnalytics newInstance(Analytics analytics) {
    return new AddressLookupAnalytics(analytics);
  }
}
