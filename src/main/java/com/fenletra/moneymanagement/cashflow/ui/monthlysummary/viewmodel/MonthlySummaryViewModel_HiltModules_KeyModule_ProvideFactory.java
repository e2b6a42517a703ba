/*
 * Supplies the key-set entry for MonthlySummaryViewModel. get() and provide() both delegate to
 * KeyModule.provide(), which returns true. create() returns one shared instance from a nested
 * holder that is initialised on first access.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.viewmodel;

import dagger.internal.Factory;

public final class MonthlySummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MonthlySummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MonthlySummaryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MonthlySummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonthlySummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
