/*
 * Supplies the constant true that lists OptOutViewModel's class key in Hilt's view model key set,
 * via one shared factory.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;

public final class OptOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OptOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OptOutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization creates the single instance lazily, on the first call to create().
   */
  private static final class InstanceHolder {
    static final OptOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OptOutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
