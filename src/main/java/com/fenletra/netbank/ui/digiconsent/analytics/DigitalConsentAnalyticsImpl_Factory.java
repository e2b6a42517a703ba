/*
 * Builds DigitalConsentAnalyticsImpl objects for Dagger: get() pulls an Analytics from the stored
 * provider and passes it to newInstance, which constructs a new object on every call. create()
 * only wraps a provider, and newInstance lets a caller supply the Analytics directly.
 */
package com.fenletra.netbank.ui.digiconsent.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class DigitalConsentAnalyticsImpl_Factory implements Factory<DigitalConsentAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public DigitalConsentAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DigitalConsentAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static DigitalConsentAnalyticsImpl_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new DigitalConsentAnalyticsImpl_Factory(analyticsProvider);
  }

  public static DigitalConsentAnalyticsImpl newInstance(Analytics analytics) {
    return new DigitalConsentAnalyticsImpl(analytics);
  }
}
