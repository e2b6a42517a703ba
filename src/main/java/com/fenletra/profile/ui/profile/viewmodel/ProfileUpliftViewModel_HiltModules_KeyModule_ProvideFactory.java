/*
 * Supplies the key-set entry for ProfileUpliftViewModel as a Dagger factory, and get() boxes the
 * true returned by KeyModule.provide().
 */
package com.fenletra.profile.ui.profile.viewmodel;

import dagger.internal.Factory;

public final class ProfileUpliftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory has no state, so every caller shares one instance, which the holder class builds
   * on first use.
   */
  public static ProfileUpliftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileUpliftViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProfileUpliftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileUpliftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
