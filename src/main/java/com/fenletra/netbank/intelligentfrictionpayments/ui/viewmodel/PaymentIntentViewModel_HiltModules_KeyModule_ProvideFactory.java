/*
 * Wraps KeyModule.provide, which returns true, as a Dagger Factory; create always hands back the
 * one shared instance.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel;

import dagger.internal.Factory;

public final class PaymentIntentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentIntentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentIntentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily on first access to InstanceHolder, exactly once, with class initialization
     * guarding it.
     */
    static final PaymentIntentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentIntentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
