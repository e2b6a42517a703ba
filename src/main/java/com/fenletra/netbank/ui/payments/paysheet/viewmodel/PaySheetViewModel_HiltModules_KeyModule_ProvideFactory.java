/*
 * Exposes KeyModule.provide as a factory that returns a boxed Boolean. create always returns one
 * shared instance held in a nested holder class, which is built on first use.
 */
package com.fenletra.netbank.ui.payments.paysheet.viewmodel;

import dagger.internal.Factory;

public final class PaySheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaySheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaySheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create first touches it, which gives lazy,
   * thread-safe creation without explicit locking.
   */
  private static final class InstanceHolder {
    static final PaySheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaySheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
