/*
 * Supplies the summary view model's key-set entry as a factory by delegating to KeyModule.provide.
 */
package com.fenletra.businesscashflow.ui.period;

import dagger.internal.Factory;

public final class BusinessCashFlowPeriodDetailSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusinessCashFlowPeriodDetailSummaryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns one shared instance, built on first use through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessCashFlowPeriodDetailSummaryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is initialized only when create first touches this class.
   */
  private static final class InstanceHolder {
    static final BusinessCashFlowPeriodDetailSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessCashFlowPeriodDetailSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
