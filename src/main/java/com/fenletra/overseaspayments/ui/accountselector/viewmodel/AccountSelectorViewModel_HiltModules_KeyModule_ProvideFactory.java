/*
 * Adapts KeyModule.provide to Dagger's Factory interface as one shared instance. create returns
 * that instance from the holder, and get forwards to provide, so it always yields true.
 */
package com.fenletra.overseaspayments.ui.accountselector.viewmodel;

import dagger.internal.Factory;

public final class AccountSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSelectorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the instance until create first touches it, and class
   * initialization ensures that the instance is built only once.
   */
  private static final class InstanceHolder {
    static final AccountSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
