/*
 * Wraps SelectAccountEverydayViewModel_HiltModules.KeyModule.provide, which returns true, as a
 * Factory of Boolean with one shared instance.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;

public final class SelectAccountEverydayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

  @Override
  public Boolean get() {
    // Autoboxes the primitive result, so every call yields Boolean.TRUE.
    return provide();
  }

  public static SelectAccountEverydayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectAccountEverydayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create first runs, and the JVM initializes it
   * only once.
   */
  private static final class InstanceHolder {
    static final SelectAccountEverydayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectAccountEverydayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
