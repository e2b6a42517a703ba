/*
 * Supplies the constant true from KeyModule.provide to Dagger as a Boolean, marking
 * ScanInfoViewModel in Hilt's view model key set.
 */
package com.fenletra.netbank.idv.ui.scaninfo.viewmodel;

import dagger.internal.Factory;

public final class ScanInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide is autoboxed to Boolean here.
    return provide();
  }

  public static ScanInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every create call returns the same holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ScanInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
