/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean. create returns one shared instance
 * kept in a nested holder class that is initialised lazily, and get boxes the true that provide
 * returns.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel;

import dagger.internal.Factory;

public final class ZPOConfirmPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZPOConfirmPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZPOConfirmPinViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ZPOConfirmPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZPOConfirmPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
