/*
 * Dagger factory for SavingAccountSelectionViewModel's key-set value. get() boxes the true
 * returned by KeyModule.provide().
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;

public final class SavingAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SavingAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SavingAccountSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Defers creating the single instance until create() first runs. JVM class initialisation
   * guarantees it is built once.
   */
  private static final class InstanceHolder {
    static final SavingAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
