/*
 * Factory for the transactions view model's key-set entry. get and provide both return
 * KeyModule.provide(), which is always true.
 */
package com.fenletra.businesscashflow.ui.period;

import dagger.internal.Factory;

public final class BusinessCashFlowPeriodDetailTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusinessCashFlowPeriodDetailTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same instance, built on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessCashFlowPeriodDetailTransactionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays construction until create is first called.
   */
  private static final class InstanceHolder {
    static final BusinessCashFlowPeriodDetailTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessCashFlowPeriodDetailTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
