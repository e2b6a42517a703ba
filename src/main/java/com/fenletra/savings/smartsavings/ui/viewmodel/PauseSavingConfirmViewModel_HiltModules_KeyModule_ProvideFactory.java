/*
 * Supplies the Boolean key-set entry for PauseSavingConfirmViewModel by calling the key module's
 * provide method, using one shared stateless factory instance that create returns.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;

public final class PauseSavingConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PauseSavingConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PauseSavingConfirmViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PauseSavingConfirmViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily on the first access to the holder, and JVM class initialization makes
   * sure it is created only once.
   */
  private static final class InstanceHolder {
    static final PauseSavingConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PauseSavingConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
