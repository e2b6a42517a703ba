/*
 * Exposes StaffWarningViewModel_HiltModules.KeyModule.provide, which returns true, as a Factory of
 * Boolean through one shared instance.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;

public final class StaffWarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

  @Override
  public Boolean get() {
    return provide();
  }

  public static StaffWarningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StaffWarningViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created once, on the first create call, by class initialization.
   */
  private static final class InstanceHolder {
    static final StaffWarningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StaffWarningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
