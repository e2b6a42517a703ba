/*
 * Exposes KeyModule's key-set entry for ChangeAmountUnavailableViewModel as a Dagger Factory.
 * get() boxes the boolean from provide(), and create() returns one shared instance, built on first
 * use through the holder class.
 */
package com.fenletra.betterbusinessloan.ui.view.repayment;

import dagger.internal.Factory;

public final class ChangeAmountUnavailableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeAmountUnavailableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeAmountUnavailableViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ChangeAmountUnavailableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeAmountUnavailableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
