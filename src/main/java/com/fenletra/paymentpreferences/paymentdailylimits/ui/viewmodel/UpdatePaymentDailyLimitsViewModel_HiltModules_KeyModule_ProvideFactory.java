/*
 * Provides the true marker for the update view model's KeyModule key-set entry, using a single
 * factory instance held lazily by a nested holder class.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.viewmodel;

import dagger.internal.Factory;

public final class UpdatePaymentDailyLimitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdatePaymentDailyLimitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The value always comes from KeyModule.provide(), which returns true.
   */
  public static boolean provide() {
    return UpdatePaymentDailyLimitsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UpdatePaymentDailyLimitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdatePaymentDailyLimitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
