/*
 * Supplies the key-set entry for CropImageViewModel as a Dagger factory, and get() boxes the true
 * returned by KeyModule.provide().
 */
package com.fenletra.profile.ui.legacy.viewmodel;

import dagger.internal.Factory;

public final class CropImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory has no state, so every caller shares one instance, which the holder class builds
   * on first use.
   */
  public static CropImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CropImageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CropImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CropImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
