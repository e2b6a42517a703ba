/*
 * Factory around KeyModule.provide(). Being stateless, it is handed out as one lazily created
 * shared instance.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.viewmodel;

import dagger.internal.Factory;

public final class SelectCycleFrequencyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean because this class implements Factory<Boolean>.
    return provide();
  }

  public static SelectCycleFrequencyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is built when InstanceHolder is first initialized, which the JVM makes
    // thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectCycleFrequencyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SelectCycleFrequencyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCycleFrequencyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
