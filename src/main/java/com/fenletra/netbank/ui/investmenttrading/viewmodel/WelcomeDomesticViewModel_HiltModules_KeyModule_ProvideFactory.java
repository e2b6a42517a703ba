/*
 * Turns WelcomeDomesticViewModel_HiltModules.KeyModule.provide, which returns true, into a Factory
 * of Boolean shared through one instance.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;

public final class WelcomeDomesticViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

  @Override
  public Boolean get() {
    // Boxing true here gives Boolean.TRUE on every call.
    return provide();
  }

  public static WelcomeDomesticViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WelcomeDomesticViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE to the first create call, and the JVM runs that only once.
   */
  private static final class InstanceHolder {
    static final WelcomeDomesticViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeDomesticViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
