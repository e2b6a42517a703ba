/*
 * Supplies the constant true from KeyModule.provide as a Boolean factory; create returns one
 * shared instance that the holder class builds on first use.
 */
package com.fenletra.savings.moneyplan.ui.viewmodel;

import dagger.internal.Factory;

public final class PreferenceScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreferenceScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreferenceScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads, and so creates INSTANCE, only when create first reads it.
   */
  private static final class InstanceHolder {
    static final PreferenceScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreferenceScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
