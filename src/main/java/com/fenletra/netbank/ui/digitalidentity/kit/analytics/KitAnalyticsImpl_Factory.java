/*
 * Builds a KitAnalyticsImpl around an Analytics taken from the injected provider. get() fetches an
 * Analytics and constructs a new KitAnalyticsImpl on every call. The static newInstance lets a
 * caller supply the Analytics directly.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class KitAnalyticsImpl_Factory implements Factory<KitAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public KitAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public KitAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static KitAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new KitAnalyticsImpl_Factory(analyticsProvider);
  }

  public static KitAnalyticsImpl newInstance(Analytics analytics) {
    return new KitAnalyticsImpl(analytics);
  }
}
