/*
 * Supplies the Boolean entry for the view model's key set. get and provide both return
 * KeyModule.provide, which is always true, and create hands out one shared, stateless instance.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel;

import dagger.internal.Factory;

public final class ZPOWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZPOWelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZPOWelcomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single instance the first time create is called.
   */
  private static final class InstanceHolder {
    static final ZPOWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZPOWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
