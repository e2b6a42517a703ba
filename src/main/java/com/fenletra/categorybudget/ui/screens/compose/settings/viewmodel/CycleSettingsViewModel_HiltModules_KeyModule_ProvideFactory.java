/*
 * Factory wrapper around KeyModule.provide(). It has no state, so one shared instance serves every
 * caller.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel;

import dagger.internal.Factory;

public final class CycleSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static CycleSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating the single instance until create() is first called, and JVM
    // class initialization makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CycleSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CycleSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CycleSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
