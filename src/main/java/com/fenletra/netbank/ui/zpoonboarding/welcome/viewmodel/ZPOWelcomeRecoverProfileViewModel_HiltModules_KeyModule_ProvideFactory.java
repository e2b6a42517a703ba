/*
 * Supplies the Boolean entry for the view model's key set. get and provide both return
 * KeyModule.provide, which is always true, and create hands out one shared instance because the
 * factory keeps no state.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel;

import dagger.internal.Factory;

public final class ZPOWelcomeRecoverProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZPOWelcomeRecoverProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZPOWelcomeRecoverProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single instance the first time create is called.
   */
  private static final class InstanceHolder {
    static final ZPOWelcomeRecoverProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZPOWelcomeRecoverProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
