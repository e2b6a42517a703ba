/*
 * Supplies the key-set entry for MonthlySummaryDetailsViewModel. get() and provide() both delegate
 * to KeyModule.provide(), which returns true. create() returns one shared instance that lives in a
 * nested holder class, which Java initialises on first access.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.viewmodel;

import dagger.internal.Factory;

public final class MonthlySummaryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MonthlySummaryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MonthlySummaryDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MonthlySummaryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonthlySummaryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
