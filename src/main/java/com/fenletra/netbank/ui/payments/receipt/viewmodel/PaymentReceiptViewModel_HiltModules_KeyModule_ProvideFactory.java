/*
 * Supplies the Boolean for KeyModule's key-set entry; get() and the static provide() both defer to
 * KeyModule.provide(), which returns true. create() returns one shared instance, which the nested
 * holder class builds lazily on first access.
 */
package com.fenletra.netbank.ui.payments.receipt.viewmodel;

import dagger.internal.Factory;

public final class PaymentReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentReceiptViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PaymentReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
