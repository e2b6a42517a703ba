/*
 * Dagger factory for KeyModule's provide binding, supplying the constant true for the host view
 * model's key-set entry.
 */
package com.fenletra.businesscashflow.ui.period.host;

import dagger.internal.Factory;

public final class BusinessCashFlowPeriodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static BusinessCashFlowPeriodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared, stateless instance, created by the holder class on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessCashFlowPeriodViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BusinessCashFlowPeriodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessCashFlowPeriodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
