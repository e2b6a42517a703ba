/*
 * Builds InvestmentTradingInboundImpl with its no-argument constructor. Each get() returns a new
 * object, while create() always returns one shared factory.
 */
package com.fenletra.netbank.ui.investmenttrading.navigation;

import dagger.internal.Factory;

public final class InvestmentTradingInboundImpl_Factory implements Factory<InvestmentTradingInboundImpl> {
  @Override
  public InvestmentTradingInboundImpl get() {
    return newInstance();
  }

  public static InvestmentTradingInboundImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvestmentTradingInboundImpl newInstance() {
    return new InvestmentTradingInboundImpl();
  }

  /**
   * Holder class delays building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    static final InvestmentTradingInboundImpl_Factory INSTANCE = new InvestmentTradingInboundImpl_Factory();
  }
}
