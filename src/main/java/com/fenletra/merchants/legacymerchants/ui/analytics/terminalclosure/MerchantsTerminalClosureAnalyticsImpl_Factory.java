package com.fenletra.merchants.legacymerchants.ui.analytics.terminalclosure;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Every get() builds a new MerchantsTerminalClosureAnalyticsImpl, wrapping the Analytics that the
 * provider returns at that moment.
 */
public final class MerchantsTerminalClosureAnalyticsImpl_Factory implements d_2<MerchantsTerminalClosureAnalyticsImpl> {
  private final h_2<Analytics> analyticsProvider;

  public MerchantsTerminalClosureAnalyticsImpl_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MerchantsTerminalClosureAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static MerchantsTerminalClosureAnalyticsImpl_Factory create(
      h_2<Analytics> analyticsProvider) {
    return new MerchantsTerminalClosureAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * Builds the object from an Analytics already in hand, with no provider lookup.
   */
  public static MerchantsTerminalClosureAnalyticsImpl newInstance(Analytics analytics) {
    return new MerchantsTerminalClosureAnalyticsImpl(analytics);
  }
}
