/*
 * Supplies KeyModule's boolean to the graph through one shared factory. Both get and provide
 * forward to KeyModule.provide, which always yields true.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity;

import dagger.internal.Factory;

public final class SelectEntityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectEntityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectEntityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is initialized by the JVM only when create first reads it, giving a lazy singleton
   * that is thread-safe without locks.
   */
  private static final class InstanceHolder {
    static final SelectEntityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectEntityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
