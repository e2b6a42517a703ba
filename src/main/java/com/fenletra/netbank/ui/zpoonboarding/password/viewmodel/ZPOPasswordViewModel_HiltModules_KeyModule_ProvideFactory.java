/*
 * Dagger factory for KeyModule's key-set entry. create() returns one shared instance held in a
 * nested holder class that is loaded on first use. get() boxes the result of KeyModule.provide(),
 * which always returns true.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.viewmodel;

import dagger.internal.Factory;

public final class ZPOPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZPOPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZPOPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ZPOPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZPOPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
