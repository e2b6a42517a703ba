/*
 * Exposes KeyModule.provide() as a Factory<Boolean> for the TranAccountSelectionViewModel key set.
 * get() returns the boxed true that provide() yields.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting;

import dagger.internal.Factory;

public final class TranAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TranAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder creates the shared instance once, and every create() call returns it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TranAccountSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TranAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
