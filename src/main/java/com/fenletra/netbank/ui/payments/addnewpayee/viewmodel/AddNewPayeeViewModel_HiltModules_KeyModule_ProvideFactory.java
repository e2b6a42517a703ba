/*
 * Supplies the constant true for the key module's map entry and shares a single factory instance.
 */
package com.fenletra.netbank.ui.payments.addnewpayee.viewmodel;

import dagger.internal.Factory;

public final class AddNewPayeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddNewPayeeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddNewPayeeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared instance until create first runs, and class
   * loading makes that initialization thread-safe.
   */
  private static final class InstanceHolder {
    static final AddNewPayeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewPayeeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
