/*
 * Shared, argument-free Dagger factory whose get() returns KeyModule's constant true for the
 * HazardRiskDetailViewModel key.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

import dagger.internal.Factory;

public final class HazardRiskDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HazardRiskDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HazardRiskDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialisation-on-demand holder: INSTANCE is created once, the first time create() touches it.
   */
  private static final class InstanceHolder {
    static final HazardRiskDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HazardRiskDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
