package com.fenletra.netbank.ui.zpoonboarding.pin.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Returns a new CreatePinAnalytics on each get call, fetching Analytics from the provider anew
 * rather than keeping one.
 */
public final class CreatePinAnalytics_Factory implements d_2<CreatePinAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public CreatePinAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreatePinAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static CreatePinAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new CreatePinAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static construction path that skips the provider.
   */
  public static CreatePinAnalytics newInstance(Analytics analytics) {
    return new CreatePinAnalytics(analytics);
  }
}
