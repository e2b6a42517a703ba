/*
 * Presents KeyModule.provide() as a Factory<Boolean>. create() always returns one shared,
 * stateless instance, which the nested holder class builds once, the first time it is touched.
 */
package com.fenletra.qrcardless.ui.viewmodel.withdraw;

import dagger.internal.Factory;

public final class WithdrawalConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true that KeyModule.provide() returns.
    return provide();
  }

  public static WithdrawalConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WithdrawalConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WithdrawalConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawalConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
