/*
 * Supplies KeyModule's key-set value: get() and provide() both forward to KeyModule.provide(), so
 * the result is always true. create() hands out one stateless instance from a nested holder class,
 * built on first use.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.viewmodel;

import dagger.internal.Factory;

public final class SpendLimitSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpendLimitSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpendLimitSummaryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SpendLimitSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpendLimitSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
