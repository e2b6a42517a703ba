/*
 * Yields the KeyModule value as a Boolean by delegating to KeyModule.provide, so this key-set
 * entry always comes out true.
 */
package com.fenletra.linesofcredit.ui.screens;

import dagger.internal.Factory;

public final class OverdraftDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OverdraftDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OverdraftDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OverdraftDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverdraftDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
