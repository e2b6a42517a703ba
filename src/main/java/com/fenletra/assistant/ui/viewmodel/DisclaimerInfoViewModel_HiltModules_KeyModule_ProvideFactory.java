/*
 * Exposes KeyModule.provide() as a Factory of Boolean through one lazily created shared instance.
 * get() autoboxes the result of the static provide(), which delegates to the module.
 */
package com.fenletra.assistant.ui.viewmodel;

import dagger.internal.Factory;

public final class DisclaimerInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DisclaimerInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DisclaimerInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DisclaimerInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisclaimerInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
