/*
 * Supplies the key-set boolean from KeyModule.provide() as a Factory<Boolean>. It holds no state,
 * so create() hands out one shared instance, which the InstanceHolder class builds lazily on first
 * access.
 */
package com.fenletra.screenshareprotect.ui.viewmodel;

import dagger.internal.Factory;

public final class ScreenShareProtectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScreenShareProtectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScreenShareProtectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ScreenShareProtectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenShareProtectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
