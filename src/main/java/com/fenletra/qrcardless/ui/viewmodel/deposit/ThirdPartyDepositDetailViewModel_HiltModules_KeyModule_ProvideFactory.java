/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean for ThirdPartyDepositDetailViewModel's
 * key-set entry; that method returns true, so get always yields true.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

import dagger.internal.Factory;

public final class ThirdPartyDepositDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThirdPartyDepositDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThirdPartyDepositDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared instance, created only when create first loads this holder class
   * through JVM class initialization.
   */
  private static final class InstanceHolder {
    static final ThirdPartyDepositDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThirdPartyDepositDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
