/*
 * Dagger factory for KeyModule's key-set entry. get and provide both delegate to
 * KeyModule.provide, and get boxes the resulting true. create hands out one shared instance that
 * is built on first use.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewmodel;

import dagger.internal.Factory;

public final class ConfirmLimitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmLimitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmLimitViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded, and INSTANCE built, on the first call to create.
   */
  private static final class InstanceHolder {
    static final ConfirmLimitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmLimitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
