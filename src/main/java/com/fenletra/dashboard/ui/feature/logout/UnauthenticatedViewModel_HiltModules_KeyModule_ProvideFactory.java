/*
 * Supplies the boolean from KeyModule.provide, always true, for the key set map through one shared
 * factory instance.
 */
package com.fenletra.dashboard.ui.feature.logout;

import dagger.internal.Factory;

public final class UnauthenticatedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnauthenticatedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnauthenticatedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the shared instance until create first runs.
   */
  private static final class InstanceHolder {
    static final UnauthenticatedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnauthenticatedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
