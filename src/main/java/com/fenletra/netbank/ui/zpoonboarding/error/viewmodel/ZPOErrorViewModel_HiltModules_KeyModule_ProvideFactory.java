/*
 * Supplies the Boolean for KeyModule's key-set entry by delegating to KeyModule.provide, which
 * returns true. create returns one shared instance held in InstanceHolder, which is built when
 * that holder class is first loaded.
 */
package com.fenletra.netbank.ui.zpoonboarding.error.viewmodel;

import dagger.internal.Factory;

public final class ZPOErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZPOErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZPOErrorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ZPOErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZPOErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
