/*
 * Supplies KeyModule's boolean to Dagger. create() returns one shared instance from a holder
 * class, and both get() and provide() forward to KeyModule.provide(), so every call yields true.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewmodel;

import dagger.internal.Factory;

public final class SpendCapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpendCapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpendCapViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SpendCapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpendCapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
