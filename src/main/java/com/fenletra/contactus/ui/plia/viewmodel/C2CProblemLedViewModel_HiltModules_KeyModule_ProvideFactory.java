/*
 * Supplies KeyModule's constant true as a Factory<Boolean>: get() and the static provide() both
 * delegate to KeyModule.provide(). create() returns a single shared instance that the nested
 * holder class creates on first use.
 */
package com.fenletra.contactus.ui.plia.viewmodel;

import dagger.internal.Factory;

public final class C2CProblemLedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static C2CProblemLedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return C2CProblemLedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final C2CProblemLedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new C2CProblemLedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
