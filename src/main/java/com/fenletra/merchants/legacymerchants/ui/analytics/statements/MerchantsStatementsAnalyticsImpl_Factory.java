/*
 * Supplies MerchantsStatementsAnalyticsImpl to Dagger. One Analytics provider is kept, and every
 * get() call reads it again and builds a new impl from the value.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.statements;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class MerchantsStatementsAnalyticsImpl_Factory implements Factory<MerchantsStatementsAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public MerchantsStatementsAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MerchantsStatementsAnalyticsImpl get() {
    // A failure inside the Analytics provider propagates from here, and no impl is created.
    return newInstance(analyticsProvider.get());
  }

  public static MerchantsStatementsAnalyticsImpl_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new MerchantsStatementsAnalyticsImpl_Factory(analyticsProvider);
  }

  public static MerchantsStatementsAnalyticsImpl newInstance(Analytics analytics) {
    return new MerchantsStatementsAnalyticsImpl(analytics);
  }
}
