/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. One stateless instance is shared, and the
 * holder class builds it once, on the first create() call.
 */
package com.fenletra.qrcardless.ui.viewmodel.withdraw;

import dagger.internal.Factory;

public final class NewWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by KeyModule.provide().
    return provide();
  }

  public static NewWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewWithdrawalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NewWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
