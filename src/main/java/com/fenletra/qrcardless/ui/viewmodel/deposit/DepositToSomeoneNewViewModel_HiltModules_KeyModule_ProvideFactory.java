/*
 * Offers the key-set flag for DepositToSomeoneNewViewModel as a Factory. get() boxes provide(),
 * which forwards to KeyModule.provide() and so returns true. create() returns one shared instance,
 * built on first access.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

import dagger.internal.Factory;

public final class DepositToSomeoneNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DepositToSomeoneNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DepositToSomeoneNewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DepositToSomeoneNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositToSomeoneNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
