/*
 * Exposes KeyModule.provide as a Boolean factory. get() boxes the result of the static provide(),
 * which delegates to the module. create() returns one shared instance held in a nested class,
 * built on first use; sharing works because the factory holds no state.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home;

import dagger.internal.Factory;

public final class MerchantsHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantsHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantsHomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MerchantsHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantsHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
