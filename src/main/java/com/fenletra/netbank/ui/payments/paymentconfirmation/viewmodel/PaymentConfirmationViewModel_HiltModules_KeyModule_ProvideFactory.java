/*
 * Dagger factory for KeyModule's boolean: get() and provide() both delegate to
 * KeyModule.provide(), which returns true. The factory holds no state, so create() returns one
 * shared instance that the holder class builds on first use.
 */
package com.fenletra.netbank.ui.payments.paymentconfirmation.viewmodel;

import dagger.internal.Factory;

public final class PaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
