package com.fenletra.addressbook.ui.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Produces a new AddressBookAnalytics on every get(), each one wrapping the Analytics value the
 * provider returns at that moment.
 */
public final class AddressBookAnalytics_Factory implements d_2<AddressBookAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public AddressBookAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddressBookAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static AddressBookAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new AddressBookAnalytics_Factory(analyticsProvider);
  }

  /**
   * Direct constructor call for callers that already hold an Analytics instance.
   */
  public static AddressBookAnalytics newInstance(Analytics analytics) {
    return new AddressBookAnalytics(analytics);
  }
}
