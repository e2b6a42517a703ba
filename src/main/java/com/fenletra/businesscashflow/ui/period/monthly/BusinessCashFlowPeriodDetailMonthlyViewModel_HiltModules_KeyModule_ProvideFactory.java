/*
 * Supplies the key set's entry for the monthly view model, whose value is always true.
 */
package com.fenletra.businesscashflow.ui.period.monthly;

import dagger.internal.Factory;

public final class BusinessCashFlowPeriodDetailMonthlyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true on every call.
    return provide();
  }

  public static BusinessCashFlowPeriodDetailMonthlyViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns one shared instance; the nested holder class is loaded, and the instance created,
    // only on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessCashFlowPeriodDetailMonthlyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BusinessCashFlowPeriodDetailMonthlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessCashFlowPeriodDetailMonthlyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
