/*
 * Exposes KeyModule.provide, which always returns true, through Dagger's Factory interface,
 * sharing one stateless instance.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel;

import dagger.internal.Factory;

public final class PaymentCancellationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentCancellationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE lives in a nested holder class, so it is created once, on first use, without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentCancellationConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PaymentCancellationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentCancellationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
