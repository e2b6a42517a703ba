/*
 * Dagger factory for AddressBookAnalytics: get() resolves an Analytics from the provider and
 * passes it to newInstance, which calls the constructor directly.
 */
package com.fenletra.addressbook.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class AddressBookAnalytics_Factory implements Factory<AddressBookAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AddressBookAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddressBookAnalytics get() {
    // A new AddressBookAnalytics is built on every call, since this factory keeps no instance.
    return newInstance(analyticsProvider.get());
  }

  public static AddressBookAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new AddressBookAnalytics_Factory(analyticsProvider);
  }

  public static AddressBookAnalytics newInstance(Analytics analytics) {
    return new AddressBookAnalytics(analytics);
  }
}
