/*
 * Builds MerchantsAnalytics objects for Dagger by taking one instance from each of four providers
 * (home, refund limit, terminal closure and statements analytics) and passing them to its
 * constructor. The providers are stored once, at construction. Each get() call asks every provider
 * again, so whether the four parts are shared or new depends on how those providers are scoped.
 * create() wraps a set of providers, while newInstance() takes objects already built and uses no
 * providers at all.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.common;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.merchants.legacymerchants.ui.analytics.home.MerchantsHomeAnalytics;
import com.fenletra.merchants.legacymerchants.ui.analytics.refundlimit.MerchantsRefundLimitAnalytics;
import com.fenletra.merchants.legacymerchants.ui.analytics.statements.MerchantsStatementsAnalytics;
import com.fenletra.merchants.legacymerchants.ui.analytics.terminalclosure.MerchantsTerminalClosureAnalytics;

public final class MerchantsAnalytics_Factory implements Factory<MerchantsAnalytics> {
  private final Provider<MerchantsHomeAnalytics> merchantsHomeAnalyticsProvider;

  private final Provider<MerchantsRefundLimitAnalytics> merchantsRefundLimitAnalyticsProvider;

  private final Provider<MerchantsTerminalClosureAnalytics> merchantsTerminalClosureAnalyticsProvider;

  private final Provider<MerchantsStatementsAnalytics> merchantsStatementsAnalyticsProvider;

  public MerchantsAnalytics_Factory(
      Provider<MerchantsHomeAnalytics> merchantsHomeAnalyticsProvider,
      Provider<MerchantsRefundLimitAnalytics> merchantsRefundLimitAnalyticsProvider,
      Provider<MerchantsTerminalClosureAnalytics> merchantsTerminalClosureAnalyticsProvider,
      Provider<MerchantsStatementsAnalytics> merchantsStatementsAnalyticsProvider) {
    this.merchantsHomeAnalyticsProvider = merchantsHomeAnalyticsProvider;
    this.merchantsRefundLimitAnalyticsProvider = merchantsRefundLimitAnalyticsProvider;
    this.merchantsTerminalClosureAnalyticsProvider = merchantsTerminalClosureAnalyticsProvider;
    this.merchantsStatementsAnalyticsProvider = merchantsStatementsAnalyticsProvider;
  }

  @Override
  public MerchantsAnalytics get() {
    // Java evaluates arguments left to right, so the providers are read in constructor order:
    // home, refund limit, terminal closure, statements. An exception from any of them propagates,
    // and no MerchantsAnalytics is built.
    return newInstance(
        merchantsHomeAnalyticsProvider.get(),
        merchantsRefundLimitAnalyticsProvider.get(),
        merchantsTerminalClosureAnalyticsProvider.get(),
        merchantsStatementsAnalyticsProvider.get());
  }

  /**
   * Returns a new factory on every call, because the factory holds the particular providers it is
   * given and so cannot be shared.
   */
  public static MerchantsAnalytics_Factory create(
      Provider<MerchantsHomeAnalytics> merchantsHomeAnalyticsProvider,
      Provider<MerchantsRefundLimitAnalytics> merchantsRefundLimitAnalyticsProvider,
      Provider<MerchantsTerminalClosureAnalytics> merchantsTerminalClosureAnalyticsProvider,
      Provider<MerchantsStatementsAnalytics> merchantsStatementsAnalyticsProvider) {
    return new MerchantsAnalytics_Factory(
        merchantsHomeAnalyticsProvider,
        merchantsRefundLimitAnalyticsProvider,
        merchantsTerminalClosureAnalyticsProvider,
        merchantsStatementsAnalyticsProvider);
  }

  /**
   * get() routes through this method, so both paths build the object the same way. The four
   * arguments are passed straight through, so their order must match the MerchantsAnalytics
   * constructor.
   */
  public static MerchantsAnalytics newInstance(MerchantsHomeAnalytics merchantsHomeAnalytics,
      MerchantsRefundLimitAnalytics merchantsRefundLimitAnalytics,
      MerchantsTerminalClosureAnalytics merchantsTerminalClosureAnalytics,
      MerchantsStatementsAnalytics merchantsStatementsAnalytics) {
    return new MerchantsAnalytics(merchantsHomeAnalytics, merchantsRefundLimitAnalytics, merchantsTerminalClosureAnalytics, merchantsStatementsAnalytics);
  }
}
