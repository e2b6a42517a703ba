/*
 * Factory around KeyModule.provide(). It is stateless, so create() returns one shared instance
 * that is built lazily.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel;

import dagger.internal.Factory;

public final class SetAccountPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result because the interface is Factory<Boolean>.
    return provide();
  }

  public static SetAccountPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The single instance is created when InstanceHolder is first initialized, and the JVM makes
    // that initialization thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetAccountPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SetAccountPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetAccountPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
