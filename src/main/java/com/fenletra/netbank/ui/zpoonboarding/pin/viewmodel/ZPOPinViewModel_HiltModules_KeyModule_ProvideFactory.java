/*
 * Exposes KeyModule.provide as a Dagger Boolean factory. create returns a single shared instance
 * from a lazily initialised holder class, and get boxes the true that provide returns.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel;

import dagger.internal.Factory;

public final class ZPOPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZPOPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZPOPinViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ZPOPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZPOPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
