/*
 * Supplies the constant true that marks UpdateTileViewModel in Hilt's view-model key set by
 * delegating to KeyModule.provide, and hands out one shared, stateless factory instance.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;

public final class UpdateTileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateTileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateTileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the shared instance only when create first touches it, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final UpdateTileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateTileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
