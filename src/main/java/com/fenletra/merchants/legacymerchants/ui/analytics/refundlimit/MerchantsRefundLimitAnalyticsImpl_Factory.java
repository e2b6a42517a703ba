package com.fenletra.merchants.legacymerchants.ui.analytics.refundlimit;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Every get() builds a new MerchantsRefundLimitAnalyticsImpl, wrapping the Analytics that the
 * provider returns at that moment.
 */
public final class MerchantsRefundLimitAnalyticsImpl_Factory implements d_2<MerchantsRefundLimitAnalyticsImpl> {
  private final h_2<Analytics> analyticsProvider;

  public MerchantsRefundLimitAnalyticsImpl_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MerchantsRefundLimitAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static MerchantsRefundLimitAnalyticsImpl_Factory create(
      h_2<Analytics> analyticsProvider) {
    return new MerchantsRefundLimitAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * Builds the object from an Analytics already in hand, with no provider lookup.
   */
  public static MerchantsRefundLimitAnalyticsImpl newInstance(Analytics analytics) {
    return new MerchantsRefundLimitAnalyticsImpl(analytics);
  }
}
