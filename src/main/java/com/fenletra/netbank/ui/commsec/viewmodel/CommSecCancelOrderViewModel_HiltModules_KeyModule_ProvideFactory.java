/*
 * Supplies the value true for the key-set entry through one shared, stateless factory instance
 * that is built on first use.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;

public final class CommSecCancelOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommSecCancelOrderViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommSecCancelOrderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder delays creation until create first runs, and JVM class initialization creates the
     * instance exactly once.
     */
    static final CommSecCancelOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommSecCancelOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
