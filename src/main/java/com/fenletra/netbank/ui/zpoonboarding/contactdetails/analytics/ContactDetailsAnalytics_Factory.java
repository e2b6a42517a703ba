package com.fenletra.netbank.ui.zpoonboarding.contactdetails.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds a new ContactDetailsAnalytics on every get() call; nothing here caches the instance.
 */
public final class ContactDetailsAnalytics_Factory implements d_2<ContactDetailsAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public ContactDetailsAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ContactDetailsAnalytics get() {
    // The Analytics dependency is resolved from its provider at each call.
    return newInstance(this.analyticsProvider.get());
  }

  public static ContactDetailsAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new ContactDetailsAnalytics_Factory(analyticsProvider);
  }

  public static ContactDetailsAnalytics newInstance(Analytics analytics) {
    return new ContactDetailsAnalytics(analytics);
  }
}
