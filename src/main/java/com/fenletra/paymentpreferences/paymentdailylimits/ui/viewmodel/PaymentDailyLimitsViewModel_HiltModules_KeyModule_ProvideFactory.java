/*
 * Provides the true marker for the KeyModule key-set entry, using one factory instance shared
 * through a lazy holder.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.viewmodel;

import dagger.internal.Factory;

public final class PaymentDailyLimitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentDailyLimitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide(), so the value always comes from that method, which returns
   * true.
   */
  public static boolean provide() {
    return PaymentDailyLimitsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PaymentDailyLimitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentDailyLimitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
