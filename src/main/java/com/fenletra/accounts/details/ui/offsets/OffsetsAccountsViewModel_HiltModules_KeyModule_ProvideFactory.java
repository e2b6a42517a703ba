/*
 * Supplies the Boolean for KeyModule's map entry: get and the static provide both delegate to
 * KeyModule.provide. create always returns the one shared instance held in InstanceHolder, which
 * is built when that holder class is first loaded.
 */
package com.fenletra.accounts.details.ui.offsets;

import dagger.internal.Factory;

public final class OffsetsAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OffsetsAccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Always yields true, because KeyModule.provide returns a constant.
   */
  public static boolean provide() {
    return OffsetsAccountsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OffsetsAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OffsetsAccountsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
