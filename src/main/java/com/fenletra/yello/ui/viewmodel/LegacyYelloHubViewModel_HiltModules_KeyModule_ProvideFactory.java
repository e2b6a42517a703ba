/*
 * Supplies the constant true that enters the legacy hub view model's class key into Hilt's view
 * model key set, handed out through one shared factory.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;

public final class LegacyYelloHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LegacyYelloHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LegacyYelloHubViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds the shared instance once, on the first call to create().
   */
  private static final class InstanceHolder {
    static final LegacyYelloHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegacyYelloHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
