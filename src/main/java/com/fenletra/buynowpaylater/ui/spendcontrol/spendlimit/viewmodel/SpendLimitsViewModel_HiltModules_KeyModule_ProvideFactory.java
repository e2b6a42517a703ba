/*
 * Exposes the KeyModule entry as a Factory<Boolean>. get() and provide() both delegate to
 * KeyModule.provide(), and create() returns one shared instance held in a nested holder class.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel;

import dagger.internal.Factory;

public final class SpendLimitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpendLimitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpendLimitsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SpendLimitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpendLimitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
