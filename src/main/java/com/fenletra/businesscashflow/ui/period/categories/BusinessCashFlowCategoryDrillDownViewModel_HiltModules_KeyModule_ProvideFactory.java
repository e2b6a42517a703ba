/*
 * Dagger factory for KeyModule's provide binding, supplying the constant true for the drill-down
 * view model's key-set entry.
 */
package com.fenletra.businesscashflow.ui.period.categories;

import dagger.internal.Factory;

public final class BusinessCashFlowCategoryDrillDownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static BusinessCashFlowCategoryDrillDownViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns one shared, stateless instance; the holder class creates it only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessCashFlowCategoryDrillDownViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BusinessCashFlowCategoryDrillDownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessCashFlowCategoryDrillDownViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
