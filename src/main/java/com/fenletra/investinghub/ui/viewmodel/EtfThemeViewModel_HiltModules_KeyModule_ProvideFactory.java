/*
 * Exposes KeyModule.provide() for EtfThemeViewModel as a Factory of Boolean. get() boxes the true
 * that KeyModule returns, and create() returns the one instance built by the holder class.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;

public final class EtfThemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EtfThemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EtfThemeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EtfThemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EtfThemeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
