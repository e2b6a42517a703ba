/*
 * Dagger factory for KeyModule's boolean marker. create() returns one shared instance, and get()
 * boxes the value returned by KeyModule.provide().
 */
package com.fenletra.billsense.ui.manualbill.viewmodel;

import dagger.internal.Factory;

public final class ManualBillSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManualBillSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManualBillSuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds INSTANCE only when create() first touches this class.
   */
  private static final class InstanceHolder {
    static final ManualBillSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualBillSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
