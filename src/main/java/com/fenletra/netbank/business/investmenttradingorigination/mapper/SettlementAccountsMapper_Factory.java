/*
 * Provides SettlementAccountsMapper objects to Dagger. Because the mapper has no dependencies, all
 * callers share one factory, while every get() still constructs its own mapper.
 */
package com.fenletra.netbank.business.investmenttradingorigination.mapper;

import dagger.internal.Factory;

public final class SettlementAccountsMapper_Factory implements Factory<SettlementAccountsMapper> {
  @Override
  public SettlementAccountsMapper get() {
    return newInstance();
  }

  public static SettlementAccountsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettlementAccountsMapper newInstance() {
    return new SettlementAccountsMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialised once, on first use of InstanceHolder.
     */
    static final SettlementAccountsMapper_Factory INSTANCE = new SettlementAccountsMapper_Factory();
  }
}
