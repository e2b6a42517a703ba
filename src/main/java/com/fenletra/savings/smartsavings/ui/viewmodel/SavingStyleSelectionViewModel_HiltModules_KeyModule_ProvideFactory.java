/*
 * Supplies SavingStyleSelectionViewModel's key-set entry. provide() delegates to KeyModule, and
 * get() boxes that true for Dagger.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;

public final class SavingStyleSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same lazily created instance on every call, since the factory holds no state.
   */
  public static SavingStyleSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SavingStyleSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SavingStyleSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingStyleSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
