/*
 * Dagger factory for KeyModule's boolean map value: get and provide both defer to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.fenletra.betterbusinessloan.ui.view.payminimum;

import dagger.internal.Factory;

public final class PayMinimumScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayMinimumScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayMinimumScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class delays building the single instance until create first runs, through Java's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    static final PayMinimumScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayMinimumScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
