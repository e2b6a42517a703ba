/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean for NewSelfDepositViewModel's key-set
 * entry; that method returns true, so get always yields true.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

import dagger.internal.Factory;

public final class NewSelfDepositViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewSelfDepositViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewSelfDepositViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single shared instance only when create first touches it, through
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    static final NewSelfDepositViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewSelfDepositViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
