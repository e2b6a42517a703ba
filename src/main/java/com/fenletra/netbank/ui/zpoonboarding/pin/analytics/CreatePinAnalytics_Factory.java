/*
 * Builds a CreatePinAnalytics for Dagger: get pulls an Analytics from the stored provider and
 * passes it to newInstance, which creates a new CreatePinAnalytics on every call.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CreatePinAnalytics_Factory implements Factory<CreatePinAnalytics> {
  /**
   * Used only inside get, so the Analytics is obtained per request, not when this factory is
   * created.
   */
  private final Provider<Analytics> analyticsProvider;

  public CreatePinAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreatePinAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static CreatePinAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new CreatePinAnalytics_Factory(analyticsProvider);
  }

  public static CreatePinAnalytics newInstance(Analytics analytics) {
    return new CreatePinAnalytics(analytics);
  }
}
