/*
 * Builds a ConfirmPinAnalytics for Dagger: get pulls an Analytics from the stored provider and
 * passes it to newInstance, which creates a new ConfirmPinAnalytics on every call.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ConfirmPinAnalytics_Factory implements Factory<ConfirmPinAnalytics> {
  /**
   * Used only inside get, so the Analytics is obtained per request, not when this factory is
   * created.
   */
  private final Provider<Analytics> analyticsProvider;

  public ConfirmPinAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ConfirmPinAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static ConfirmPinAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ConfirmPinAnalytics_Factory(analyticsProvider);
  }

  public static ConfirmPinAnalytics newInstance(Analytics analytics) {
    return new ConfirmPinAnalytics(analytics);
  }
}
