/*
 * Exposes KeyModule.provide as a Factory<Boolean>, and every get delegates to that static method.
 * create always returns the one instance held by InstanceHolder, which is built when that holder
 * class is first loaded.
 */
package com.fenletra.buynowpaylater.ui.paynow.error;

import dagger.internal.Factory;

public final class PayNowErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayNowErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayNowErrorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PayNowErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayNowErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
