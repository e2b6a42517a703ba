/*
 * Supplies InvestmentTradingAssetRulesMapper objects to Dagger; create() returns one shared
 * factory, and every get() constructs a separate mapper.
 */
package com.fenletra.netbank.business.investmenttrading.mapper;

import dagger.internal.Factory;

public final class InvestmentTradingAssetRulesMapper_Factory implements Factory<InvestmentTradingAssetRulesMapper> {
  @Override
  public InvestmentTradingAssetRulesMapper get() {
    return newInstance();
  }

  public static InvestmentTradingAssetRulesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvestmentTradingAssetRulesMapper newInstance() {
    return new InvestmentTradingAssetRulesMapper();
  }

  /**
   * The JVM initializes this holder class once, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final InvestmentTradingAssetRulesMapper_Factory INSTANCE = new InvestmentTradingAssetRulesMapper_Factory();
  }
}
