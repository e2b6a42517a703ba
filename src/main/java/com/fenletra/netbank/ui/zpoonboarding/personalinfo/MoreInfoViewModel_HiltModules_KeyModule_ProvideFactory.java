/*
 * Dagger factory for KeyModule's key-set entry. create() returns one shared instance from a holder
 * class loaded on first use. get() boxes the result of KeyModule.provide(), which always returns
 * true.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo;

import dagger.internal.Factory;

public final class MoreInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoreInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoreInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MoreInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
