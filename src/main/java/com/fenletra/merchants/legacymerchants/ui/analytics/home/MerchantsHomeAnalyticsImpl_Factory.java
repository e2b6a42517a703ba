/*
 * Supplies MerchantsHomeAnalyticsImpl to Dagger. The factory keeps one Analytics provider, and
 * each get() call fetches an Analytics from it and wraps it in a new MerchantsHomeAnalyticsImpl.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.home;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class MerchantsHomeAnalyticsImpl_Factory implements Factory<MerchantsHomeAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public MerchantsHomeAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MerchantsHomeAnalyticsImpl get() {
    // Builds a new impl on every call, so any reuse comes from how this binding is scoped.
    return newInstance(analyticsProvider.get());
  }

  public static MerchantsHomeAnalyticsImpl_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new MerchantsHomeAnalyticsImpl_Factory(analyticsProvider);
  }

  public static MerchantsHomeAnalyticsImpl newInstance(Analytics analytics) {
    return new MerchantsHomeAnalyticsImpl(analytics);
  }
}
