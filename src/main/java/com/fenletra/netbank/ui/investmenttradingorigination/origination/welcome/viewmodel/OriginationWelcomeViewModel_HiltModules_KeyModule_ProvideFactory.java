/*
 * Exposes KeyModule's boolean entry as a Factory. get and provide both delegate to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.viewmodel;

import dagger.internal.Factory;

public final class OriginationWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OriginationWelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OriginationWelcomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on its first use in create, so the instance is built
   * lazily without locking.
   */
  private static final class InstanceHolder {
    static final OriginationWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OriginationWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
