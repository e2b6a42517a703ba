/*
 * Supplies InvestmentTradingQuoteEstimateMapper objects to Dagger; the factory holds no state, and
 * each get() call returns a newly built mapper.
 */
package com.fenletra.netbank.business.investmenttrading.mapper;

import dagger.internal.Factory;

public final class InvestmentTradingQuoteEstimateMapper_Factory implements Factory<InvestmentTradingQuoteEstimateMapper> {
  @Override
  public InvestmentTradingQuoteEstimateMapper get() {
    return newInstance();
  }

  /**
   * Always returns the one instance stored in InstanceHolder.
   */
  public static InvestmentTradingQuoteEstimateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvestmentTradingQuoteEstimateMapper newInstance() {
    return new InvestmentTradingQuoteEstimateMapper();
  }

  private static final class InstanceHolder {
    static final InvestmentTradingQuoteEstimateMapper_Factory INSTANCE = new InvestmentTradingQuoteEstimateMapper_Factory();
  }
}
