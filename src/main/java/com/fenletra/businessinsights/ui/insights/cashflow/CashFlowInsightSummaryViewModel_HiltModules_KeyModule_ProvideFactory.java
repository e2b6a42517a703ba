/*
 * Exposes the cash-flow KeyModule.provide() as a Dagger factory. Because its result is constant,
 * create() returns one shared instance kept in a holder class that loads only on first access.
 */
package com.fenletra.businessinsights.ui.insights.cashflow;

import dagger.internal.Factory;

public final class CashFlowInsightSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashFlowInsightSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CashFlowInsightSummaryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CashFlowInsightSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashFlowInsightSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
