/*
 * Serves PauseSavingViewModel's key-set entry as one shared Dagger factory. get() and provide()
 * both return KeyModule's constant true, and create() always hands back the single holder-held
 * instance.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;

public final class PauseSavingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PauseSavingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PauseSavingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PauseSavingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PauseSavingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
