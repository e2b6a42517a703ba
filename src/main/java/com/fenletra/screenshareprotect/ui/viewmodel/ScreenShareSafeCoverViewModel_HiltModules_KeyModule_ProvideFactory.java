/*
 * Exposes KeyModule.provide() for the safe-cover view model as a stateless Factory<Boolean>.
 * create() returns one shared instance, which the nested InstanceHolder class builds lazily when
 * first accessed.
 */
package com.fenletra.screenshareprotect.ui.viewmodel;

import dagger.internal.Factory;

public final class ScreenShareSafeCoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide().
    return provide();
  }

  public static ScreenShareSafeCoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScreenShareSafeCoverViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ScreenShareSafeCoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenShareSafeCoverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
