/*
 * Wraps DepositToSomeoneViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean, so
 * Dagger can read the view model's key-set entry through either get or the static provide.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

import dagger.internal.Factory;

public final class DepositToSomeoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the one shared instance from InstanceHolder, because the factory has no fields and
   * every caller can use the same object.
   */
  public static DepositToSomeoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DepositToSomeoneViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DepositToSomeoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositToSomeoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
