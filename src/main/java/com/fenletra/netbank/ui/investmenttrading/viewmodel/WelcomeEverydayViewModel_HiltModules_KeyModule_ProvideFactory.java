/*
 * Exposes WelcomeEverydayViewModel_HiltModules.KeyModule.provide, which returns true, as a Factory
 * of Boolean with one shared instance.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;

public final class WelcomeEverydayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

  @Override
  public Boolean get() {
    return provide();
  }

  public static WelcomeEverydayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WelcomeEverydayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialization-on-demand holder: INSTANCE is built once, when create first touches this class.
   */
  private static final class InstanceHolder {
    static final WelcomeEverydayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeEverydayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
