/*
 * Supplies the constant true that places StatusTileViewModel's class key in Hilt's view model key
 * set, through one shared factory.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;

public final class StatusTileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StatusTileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatusTileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's class initialization builds the instance once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final StatusTileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusTileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
