/*
 * Supplies the KeyModule key-set entry for KitViewModel, which is always true. The factory has no
 * state, so create returns one shared instance from a lazily initialized holder class.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.viewmodel;

import dagger.internal.Factory;

public final class KitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KitViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final KitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
