/*
 * Dagger factory for KeyModule's boolean marker. create() hands back a single shared instance, and
 * get() boxes KeyModule.provide().
 */
package com.fenletra.billsense.ui.manualbill.viewmodel;

import dagger.internal.Factory;

public final class ManualBillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManualBillViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManualBillViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create() first needs it.
   */
  private static final class InstanceHolder {
    static final ManualBillViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualBillViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
