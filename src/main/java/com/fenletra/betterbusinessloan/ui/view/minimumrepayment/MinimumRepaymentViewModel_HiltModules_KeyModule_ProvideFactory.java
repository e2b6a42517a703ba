/*
 * Dagger factory for KeyModule's boolean map value: get and provide both defer to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.fenletra.betterbusinessloan.ui.view.minimumrepayment;

import dagger.internal.Factory;

public final class MinimumRepaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MinimumRepaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MinimumRepaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class delays building the single instance until create first runs, through Java's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    static final MinimumRepaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MinimumRepaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
