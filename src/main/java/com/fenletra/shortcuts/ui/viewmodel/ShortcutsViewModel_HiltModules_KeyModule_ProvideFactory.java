/*
 * Supplies KeyModule's boolean map value as a Dagger factory. create returns one shared instance,
 * built lazily by the holder class on first use, and get forwards to the module's static provide.
 */
package com.fenletra.shortcuts.ui.viewmodel;

import dagger.internal.Factory;

public final class ShortcutsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShortcutsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShortcutsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ShortcutsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShortcutsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
