/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() returns one shared instance
 * held in a lazily loaded holder class, and get() boxes the boolean that provide() returns from
 * KeyModule, which is always true.
 */
package com.fenletra.authorize3dsecure.payments.ui.viewmodel;

import dagger.internal.Factory;

public final class PaymentRequestTimeoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide() is autoboxed to Boolean to fit Factory<Boolean>.
    return provide();
  }

  public static PaymentRequestTimeoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentRequestTimeoutViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PaymentRequestTimeoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentRequestTimeoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
