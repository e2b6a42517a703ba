/*
 * Adapts KeyModule's static provide, which always returns true, to Dagger's Factory interface, and
 * get boxes that value on each call.
 */
package com.fenletra.overseaspayments.ui.currencyselector.viewmodel;

import dagger.internal.Factory;

public final class CurrencySelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CurrencySelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create call returns the same instance, built once when the holder class is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CurrencySelectorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CurrencySelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurrencySelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
