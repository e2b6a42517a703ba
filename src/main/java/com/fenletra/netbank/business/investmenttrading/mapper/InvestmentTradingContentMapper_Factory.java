/*
 * Provides InvestmentTradingContentMapper objects through a single shared factory that needs no
 * dependencies.
 */
package com.fenletra.netbank.business.investmenttrading.mapper;

import dagger.internal.Factory;

public final class InvestmentTradingContentMapper_Factory implements Factory<InvestmentTradingContentMapper> {
  @Override
  public InvestmentTradingContentMapper get() {
    return newInstance();
  }

  public static InvestmentTradingContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so a caller can get a mapper without holding a factory object.
   */
  public static InvestmentTradingContentMapper newInstance() {
    return new InvestmentTradingContentMapper();
  }

  private static final class InstanceHolder {
    static final InvestmentTradingContentMapper_Factory INSTANCE = new InvestmentTradingContentMapper_Factory();
  }
}
