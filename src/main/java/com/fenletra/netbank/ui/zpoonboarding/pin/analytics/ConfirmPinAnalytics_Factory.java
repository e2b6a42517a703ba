package com.fenletra.netbank.ui.zpoonboarding.pin.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Returns a new ConfirmPinAnalytics on each get call, resolving Analytics from the provider every
 * time instead of reusing one instance.
 */
public final class ConfirmPinAnalytics_Factory implements d_2<ConfirmPinAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public ConfirmPinAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ConfirmPinAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static ConfirmPinAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new ConfirmPinAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static construction path that needs no provider.
   */
  public static ConfirmPinAnalytics newInstance(Analytics analytics) {
    return new ConfirmPinAnalytics(analytics);
  }
}
