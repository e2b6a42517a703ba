/*
 * Supplies MerchantsRefundLimitAnalyticsImpl to Dagger. It holds a single Analytics provider, and
 * each get() reads it again and builds a new impl around the result.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.refundlimit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class MerchantsRefundLimitAnalyticsImpl_Factory implements Factory<MerchantsRefundLimitAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public MerchantsRefundLimitAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MerchantsRefundLimitAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static MerchantsRefundLimitAnalyticsImpl_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new MerchantsRefundLimitAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * Builds the impl from an Analytics the caller already has, skipping the provider. get()
   * delegates here, so both paths construct it the same way.
   */
  public static MerchantsRefundLimitAnalyticsImpl newInstance(Analytics analytics) {
    return new MerchantsRefundLimitAnalyticsImpl(analytics);
  }
}
