/*
 * Factory for the boolean returned by MultipleTileViewModel_HiltModules.KeyModule.provide(),
 * shared as one lazily created instance; get() boxes that call's result.
 */
package com.fenletra.profile.ui.contactdetails;

import dagger.internal.Factory;

public final class MultipleTileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MultipleTileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultipleTileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final MultipleTileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultipleTileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
