/*
 * Supplies MerchantsTerminalClosureAnalyticsImpl to Dagger. It keeps one Analytics provider, and
 * each get() call takes a value from it and passes it to a new impl's constructor.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.terminalclosure;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class MerchantsTerminalClosureAnalyticsImpl_Factory implements Factory<MerchantsTerminalClosureAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public MerchantsTerminalClosureAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MerchantsTerminalClosureAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static MerchantsTerminalClosureAnalyticsImpl_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new MerchantsTerminalClosureAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * This is the shared construction step: get() passes its provider value here, and callers with
   * an Analytics in hand can call it directly.
   */
  public static MerchantsTerminalClosureAnalyticsImpl newInstance(Analytics analytics) {
    return new MerchantsTerminalClosureAnalyticsImpl(analytics);
  }
}
