package com.fenletra.merchants.legacymerchants.ui.analytics.home;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Every get() builds a new MerchantsHomeAnalyticsImpl around whatever Analytics the provider
 * returns at that moment.
 */
public final class MerchantsHomeAnalyticsImpl_Factory implements d_2<MerchantsHomeAnalyticsImpl> {
  private final h_2<Analytics> analyticsProvider;

  public MerchantsHomeAnalyticsImpl_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MerchantsHomeAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static MerchantsHomeAnalyticsImpl_Factory create(
      h_2<Analytics> analyticsProvider) {
    return new MerchantsHomeAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * Builds the object from an Analytics already in hand, with no provider lookup.
   */
  public static MerchantsHomeAnalyticsImpl newInstance(Analytics analytics) {
    return new MerchantsHomeAnalyticsImpl(analytics);
  }
}
