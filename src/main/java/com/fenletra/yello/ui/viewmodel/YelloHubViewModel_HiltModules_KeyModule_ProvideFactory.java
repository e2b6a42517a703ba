/*
 * Supplies the constant true for YelloHubViewModel's key-set entry by delegating to
 * KeyModule.provide. A single stateless instance is shared by every create call.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;

public final class YelloHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YelloHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YelloHubViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create first reads it, and JVM class
   * initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    static final YelloHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YelloHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
