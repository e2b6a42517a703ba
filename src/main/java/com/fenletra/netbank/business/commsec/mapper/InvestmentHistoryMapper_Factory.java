/*
 * Supplies InvestmentHistoryMapper to Dagger. get() and newInstance() both construct a new mapper
 * with no arguments, and create() returns the one shared factory.
 */
package com.fenletra.netbank.business.commsec.mapper;

import dagger.internal.Factory;

public final class InvestmentHistoryMapper_Factory implements Factory<InvestmentHistoryMapper> {
  @Override
  public InvestmentHistoryMapper get() {
    return newInstance();
  }

  public static InvestmentHistoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvestmentHistoryMapper newInstance() {
    return new InvestmentHistoryMapper();
  }

  private static final class InstanceHolder {
    static final InvestmentHistoryMapper_Factory INSTANCE = new InvestmentHistoryMapper_Factory();
  }
}
