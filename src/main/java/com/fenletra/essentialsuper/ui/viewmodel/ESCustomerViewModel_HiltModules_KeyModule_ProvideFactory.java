/*
 * Exposes KeyModule's provide() result to Dagger as a stateless Factory<Boolean>, and create()
 * hands out one shared instance.
 */
package com.fenletra.essentialsuper.ui.viewmodel;

import dagger.internal.Factory;

public final class ESCustomerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true, because Factory is typed on Boolean.
    return provide();
  }

  public static ESCustomerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ESCustomerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, and JVM class initialization guarantees that
     * happens only once.
     */
    static final ESCustomerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ESCustomerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
