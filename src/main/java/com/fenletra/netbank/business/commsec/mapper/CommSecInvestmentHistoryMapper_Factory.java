/*
 * Supplies new CommSecInvestmentHistoryMapper objects to Dagger. With no inputs to resolve, get()
 * only delegates to the static newInstance().
 */
package com.fenletra.netbank.business.commsec.mapper;

import dagger.internal.Factory;

public final class CommSecInvestmentHistoryMapper_Factory implements Factory<CommSecInvestmentHistoryMapper> {
  @Override
  public CommSecInvestmentHistoryMapper get() {
    return newInstance();
  }

  public static CommSecInvestmentHistoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommSecInvestmentHistoryMapper newInstance() {
    return new CommSecInvestmentHistoryMapper();
  }

  /**
   * The JVM runs this initializer once, on first access from create().
   */
  private static final class InstanceHolder {
    static final CommSecInvestmentHistoryMapper_Factory INSTANCE = new CommSecInvestmentHistoryMapper_Factory();
  }
}
