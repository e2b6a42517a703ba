/*
 * Dagger factory for InvestmentStatementsStateDataMapper, which needs no dependencies. create
 * always hands out one shared factory, while get builds a new mapper on every call.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.model;

import dagger.internal.Factory;

public final class InvestmentStatementsStateDataMapper_Factory implements Factory<InvestmentStatementsStateDataMapper> {
  @Override
  public InvestmentStatementsStateDataMapper get() {
    return newInstance();
  }

  public static InvestmentStatementsStateDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvestmentStatementsStateDataMapper newInstance() {
    return new InvestmentStatementsStateDataMapper();
  }

  /**
   * The holder class is initialised only on its first use, so the shared factory is created when
   * create first runs.
   */
  private static final class InstanceHolder {
    static final InvestmentStatementsStateDataMapper_Factory INSTANCE = new InvestmentStatementsStateDataMapper_Factory();
  }
}
