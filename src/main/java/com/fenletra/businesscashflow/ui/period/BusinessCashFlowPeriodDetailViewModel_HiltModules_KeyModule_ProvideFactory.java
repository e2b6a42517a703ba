/*
 * Factory for the period detail view model's key-set entry, returning KeyModule.provide(), which
 * is true.
 */
package com.fenletra.businesscashflow.ui.period;

import dagger.internal.Factory;

public final class BusinessCashFlowPeriodDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to fit the Factory contract.
    return provide();
  }

  public static BusinessCashFlowPeriodDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance held by the lazily loaded holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessCashFlowPeriodDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BusinessCashFlowPeriodDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessCashFlowPeriodDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
