/*
 * Wraps KeyModule.provide() as a Factory of Boolean. create() returns one shared instance, built
 * when the holder class is first loaded, and get() autoboxes provide()'s result.
 */
package com.fenletra.assistant.ui.viewmodel;

import dagger.internal.Factory;

public final class HelpInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HelpInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HelpInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HelpInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
