/*
 * Produces InvestmentTradingOriginationValueHolder objects for Dagger. The holder needs no inputs,
 * so a single shared factory serves every caller, and each get() yields a new holder.
 */
package com.fenletra.netbank.business.investmenttradingorigination;

import dagger.internal.Factory;

public final class InvestmentTradingOriginationValueHolder_Factory implements Factory<InvestmentTradingOriginationValueHolder> {
  @Override
  public InvestmentTradingOriginationValueHolder get() {
    return newInstance();
  }

  public static InvestmentTradingOriginationValueHolder_Factory create() {
    // Returns the same factory instance every time.
    return InstanceHolder.INSTANCE;
  }

  public static InvestmentTradingOriginationValueHolder newInstance() {
    return new InvestmentTradingOriginationValueHolder();
  }

  private static final class InstanceHolder {
    static final InvestmentTradingOriginationValueHolder_Factory INSTANCE = new InvestmentTradingOriginationValueHolder_Factory();
  }
}
