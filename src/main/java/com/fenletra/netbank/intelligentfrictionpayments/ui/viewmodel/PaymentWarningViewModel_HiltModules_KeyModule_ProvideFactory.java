/*
 * Serves KeyModule.provide, which always returns true, through Dagger's Factory interface with one
 * shared stateless instance.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel;

import dagger.internal.Factory;

public final class PaymentWarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentWarningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating INSTANCE until the first call and creates it exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentWarningViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PaymentWarningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentWarningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
