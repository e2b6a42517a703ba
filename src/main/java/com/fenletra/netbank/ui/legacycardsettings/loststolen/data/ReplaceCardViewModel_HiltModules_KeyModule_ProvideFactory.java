/*
 * Dagger factory for KeyModule's boolean. get and the static provide both delegate to
 * KeyModule.provide, and create always returns one shared instance.
 */
package com.fenletra.netbank.ui.legacycardsettings.loststolen.data;

import dagger.internal.Factory;

public final class ReplaceCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReplaceCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReplaceCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on its first access, so the single instance is created once,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    static final ReplaceCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReplaceCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
