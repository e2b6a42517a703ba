/*
 * Supplies the Boolean key-set entry for OffboardingViewModel by delegating to the key module's
 * provide method, using one shared stateless factory instance.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;

public final class OffboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OffboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OffboardingViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OffboardingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating INSTANCE until create first runs, and JVM class initialization
   * makes sure it is created only once.
   */
  private static final class InstanceHolder {
    static final OffboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OffboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
