package com.fenletra.merchants.legacymerchants.ui.analytics.common;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.merchants.legacymerchants.ui.analytics.home.MerchantsHomeAnalytics;
import com.fenletra.merchants.legacymerchants.ui.analytics.refundlimit.MerchantsRefundLimitAnalytics;
import com.fenletra.merchants.legacymerchants.ui.analytics.statements.MerchantsStatementsAnalytics;
import com.fenletra.merchants.legacymerchants.ui.analytics.terminalclosure.MerchantsTerminalClosureAnalytics;

/**
 * Builds a MerchantsAnalytics from four providers, one for each screen area. Every get() pulls a
 * value from each provider, so whether instances are shared depends on how those providers are
 * bound.
 */
public final class MerchantsAnalytics_Factory implements d_2<MerchantsAnalytics> {
  private final h_2<MerchantsHomeAnalytics> merchantsHomeAnalyticsProvider;

  private final h_2<MerchantsRefundLimitAnalytics> merchantsRefundLimitAnalyticsProvider;

  private final h_2<MerchantsTerminalClosureAnalytics> merchantsTerminalClosureAnalyticsProvider;

  private final h_2<MerchantsStatementsAnalytics> merchantsStatementsAnalyticsProvider;

  public MerchantsAnalytics_Factory(
      h_2<MerchantsHomeAnalytics> merchantsHomeAnalyticsProvider,
      h_2<MerchantsRefundLimitAnalytics> merchantsRefundLimitAnalyticsProvider,
      h_2<MerchantsTerminalClosureAnalytics> merchantsTerminalClosureAnalyticsProvider,
      h_2<MerchantsStatementsAnalytics> merchantsStatementsAnalyticsProvider) {
    this.merchantsHomeAnalyticsProvider = merchantsHomeAnalyticsProvider;
    this.merchantsRefundLimitAnalyticsProvider = merchantsRefundLimitAnalyticsProvider;
    this.merchantsTerminalClosureAnalyticsProvider = merchantsTerminalClosureAnalyticsProvider;
    this.merchantsStatementsAnalyticsProvider = merchantsStatementsAnalyticsProvider;
  }

  @Override
  public MerchantsAnalytics get() {
    // The argument order must match the constructor of MerchantsAnalytics: home, refund limit,
    // terminal closure, statements. Two of these swapped would not compile, since each type
    // differs.
    return newInstance(
        merchantsHomeAnalyticsProvider.get(),
        merchantsRefundLimitAnalyticsProvider.get(),
        merchantsTerminalClosureAnalyticsProvider.get(),
        merchantsStatementsAnalyticsProvider.get());
  }

  /**
   * This only wraps the providers and resolves none of them. Nothing is built until get() is
   * called.
   */
  public static MerchantsAnalytics_Factory create(
      h_2<MerchantsHomeAnalytics> merchantsHomeAnalyticsProvider,
      h_2<MerchantsRefundLimitAnalytics> merchantsRefundLimitAnalyticsProvider,
      h_2<MerchantsTerminalClosureAnalytics> merchantsTerminalClosureAnalyticsProvider,
      h_2<MerchantsStatementsAnalytics> merchantsStatementsAnalyticsProvider) {
    return new MerchantsAnalytics_Factory(
        merchantsHomeAnalyticsProvider,
        merchantsRefundLimitAnalyticsProvider,
        merchantsTerminalClosureAnalyticsProvider,
        merchantsStatementsAnalyticsProvider);
  }

  /**
   * Builds the object straight from ready instances, bypassing the providers.
   */
  public static MerchantsAnalytics newInstance(MerchantsHomeAnalytics merchantsHomeAnalytics,
      MerchantsRefundLimitAnalytics merchantsRefundLimitAnalytics,
      MerchantsTerminalClosureAnalytics merchantsTerminalClosureAnalytics,
      MerchantsStatementsAnalytics merchantsStatementsAnalytics) {
    return new MerchantsAnalytics(merchantsHomeAnalytics, merchantsRefundLimitAnalytics, merchantsTerminalClosureAnalytics, merchantsStatementsAnalytics);
  }
}
