/*
 * Builds MerchantFacilityAnalyticsImpl objects for Dagger. The factory holds a provider of
 * Analytics, and on each get() it resolves that provider and passes the result to the constructor
 * through newInstance.
 */
package com.fenletra.merchants.merchantfacility.ui.analytics;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

import dagger.internal.Factory;

public final class MerchantFacilityAnalyticsImpl_Factory implements Factory<MerchantFacilityAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public MerchantFacilityAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MerchantFacilityAnalyticsImpl get() {
    // No instance is cached here, so every get() call asks the provider again and constructs a new
    // object.
    return newInstance(analyticsProvider.get());
  }

  public static MerchantFacilityAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new MerchantFacilityAnalyticsImpl_Factory(analyticsProvider);
  }

  /** Proxies {@link MerchantFacilityAnalyticsImpl#MerchantFacilityAnalyticsImpl(Analytics)}. */
  public static MerchantFacilityAnalyticsImpl newInstance(Analytics analytics) {
    return new MerchantFacilityAnalyticsImpl(analytics);
  }
}
