/*
 * Creates NewAddressLookupAnalytics objects. get asks the stored provider for an Analytics
 * instance and passes it to newInstance, which constructs a new object on every call.
 */
package com.fenletra.smartaccess.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class NewAddressLookupAnalytics_Factory implements Factory<NewAddressLookupAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public NewAddressLookupAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NewAddressLookupAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Only wraps the provider; no Analytics value is resolved until get is called.
   */
  public static NewAddressLookupAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new NewAddressLookupAnalytics_Factory(analyticsProvider);
  }

  public static NewAddressLookupAnalytics newInstance(Analytics analytics) {
    return new NewAddressLookupAnalytics(analytics);
  }
}
