package com.fenletra.netbank.ui.addresslookup.addresslookup.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Supplies a new AddressLookupAnalytics for each get call, pulling its Analytics from the provider
 * at that moment.
 */
public final class AddressLookupAnalytics_Factory implements d_2<AddressLookupAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public AddressLookupAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddressLookupAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static AddressLookupAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new AddressLookupAnalytics_Factory(analyticsProvider);
  }

  /**
   * Plain constructor call with no injection; usable directly in tests.
   */
  public static AddressLookupAnalytics newInstance(Analytics analytics) {
    return new AddressLookupAnalytics(analytics);
  }
}
