/*
 * Exposes KeyModule's true value as a Dagger factory. Both get() and provide() call
 * KeyModule.provide(), and create() hands back one shared instance. That instance lives in a
 * nested holder that the JVM initialises lazily.
 */
package com.fenletra.netbank.idv.ui.common.visacheckfailure.viewmodel;

import dagger.internal.Factory;

public final class VisaCheckFailureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VisaCheckFailureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VisaCheckFailureViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built once during class initialisation, which the JVM makes thread-safe, so repeated create()
   * calls return the same object.
   */
  private static final class InstanceHolder {
    static final VisaCheckFailureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisaCheckFailureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
