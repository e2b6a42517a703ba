/*
 * Supplies the true marker for CrsWelcomeViewModel's key-set entry by delegating to
 * KeyModule.provide.
 */
package com.fenletra.customercrs.ui.welcome.viewmodel;

import dagger.internal.Factory;

public final class CrsWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CrsWelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created on first use when InstanceHolder is initialised. The
    // factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CrsWelcomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CrsWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrsWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
