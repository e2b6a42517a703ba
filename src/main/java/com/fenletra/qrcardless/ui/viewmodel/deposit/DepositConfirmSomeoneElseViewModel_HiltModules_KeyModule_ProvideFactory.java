/*
 * Supplies the key-set flag for DepositConfirmSomeoneElseViewModel through the Factory interface.
 * get() boxes the result of provide(), which forwards to KeyModule.provide() and so is always
 * true. create() returns one shared instance, held by a nested class and built on first access.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

import dagger.internal.Factory;

public final class DepositConfirmSomeoneElseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DepositConfirmSomeoneElseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DepositConfirmSomeoneElseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DepositConfirmSomeoneElseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositConfirmSomeoneElseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
