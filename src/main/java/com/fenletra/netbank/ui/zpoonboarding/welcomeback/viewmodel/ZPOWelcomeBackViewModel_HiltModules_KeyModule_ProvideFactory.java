/*
 * Exposes KeyModule.provide as a Factory of Boolean. create always returns the one instance held
 * by InstanceHolder, which the JVM loads on first use. get boxes the result of provide, which is
 * true.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcomeback.viewmodel;

import dagger.internal.Factory;

public final class ZPOWelcomeBackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZPOWelcomeBackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZPOWelcomeBackViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ZPOWelcomeBackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZPOWelcomeBackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
