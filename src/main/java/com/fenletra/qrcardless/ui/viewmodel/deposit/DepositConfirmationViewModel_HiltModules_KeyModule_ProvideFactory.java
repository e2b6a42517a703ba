/*
 * Exposes the key-set flag for DepositConfirmationViewModel through the Factory interface. get()
 * boxes provide(), which forwards to KeyModule.provide() and so returns true. create() hands out
 * one shared instance from a nested holder class, created on first access.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

import dagger.internal.Factory;

public final class DepositConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DepositConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DepositConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DepositConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
