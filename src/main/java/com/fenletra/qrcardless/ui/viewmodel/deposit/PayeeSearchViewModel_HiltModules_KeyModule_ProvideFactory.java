/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean for PayeeSearchViewModel's key-set
 * entry; that method returns true, so get always yields true.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

import dagger.internal.Factory;

public final class PayeeSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayeeSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayeeSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared instance, created only when create first loads this class.
   */
  private static final class InstanceHolder {
    static final PayeeSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayeeSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
