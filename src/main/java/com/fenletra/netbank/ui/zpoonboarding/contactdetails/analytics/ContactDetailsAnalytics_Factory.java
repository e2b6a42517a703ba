/*
 * Builds ContactDetailsAnalytics objects from a provider of Analytics. The provider is kept
 * unresolved until get() is called.
 */
package com.fenletra.netbank.ui.zpoonboarding.contactdetails.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ContactDetailsAnalytics_Factory implements Factory<ContactDetailsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ContactDetailsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ContactDetailsAnalytics get() {
    // Every call queries the provider again and returns a newly constructed analytics object via
    // newInstance.
    return newInstance(this.analyticsProvider.get());
  }

  public static ContactDetailsAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ContactDetailsAnalytics_Factory(analyticsProvider);
  }

  public static ContactDetailsAnalytics newInstance(Analytics analytics) {
    return new ContactDetailsAnalytics(analytics);
  }
}
