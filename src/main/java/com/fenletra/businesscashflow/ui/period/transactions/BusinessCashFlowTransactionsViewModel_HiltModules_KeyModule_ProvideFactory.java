/*
 * Serves KeyModule's constant true as a Dagger Factory. create always returns one shared instance
 * held in a nested class, which the JVM initialises on first use. get boxes the value from
 * provide, which only delegates to KeyModule.provide.
 */
package com.fenletra.businesscashflow.ui.period.transactions;

import dagger.internal.Factory;

public final class BusinessCashFlowTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusinessCashFlowTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessCashFlowTransactionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BusinessCashFlowTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessCashFlowTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
