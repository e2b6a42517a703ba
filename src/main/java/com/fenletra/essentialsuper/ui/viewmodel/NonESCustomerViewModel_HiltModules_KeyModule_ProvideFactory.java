/*
 * Exposes KeyModule's provide() result to Dagger as a stateless Factory<Boolean>, and create()
 * always returns the same single instance.
 */
package com.fenletra.essentialsuper.ui.viewmodel;

import dagger.internal.Factory;

public final class NonESCustomerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true, because Factory is typed on Boolean.
    return provide();
  }

  public static NonESCustomerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NonESCustomerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Instantiated lazily on first access to InstanceHolder, which JVM class initialization
     * performs once.
     */
    static final NonESCustomerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NonESCustomerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
