/*
 * Exposes KeyModule's constant true as a Factory<Boolean>: get() and the static provide() both
 * return KeyModule.provide(), and create() hands out one shared instance from the nested holder.
 * The JVM initializes that holder only when create first touches it.
 */
package com.fenletra.contactus.ui.plia.viewmodel;

import dagger.internal.Factory;

public final class C2CProblemLedStaticPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static C2CProblemLedStaticPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return C2CProblemLedStaticPageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final C2CProblemLedStaticPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new C2CProblemLedStaticPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
