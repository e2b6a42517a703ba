/*
 * Dagger factory for the KeyModule marker value; get delegates to KeyModule.provide, so it always
 * returns true.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel;

import dagger.internal.Factory;

public final class CebaChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CebaChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, made lazily and thread-safely when the holder class is first
    // initialised, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CebaChatViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CebaChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CebaChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
