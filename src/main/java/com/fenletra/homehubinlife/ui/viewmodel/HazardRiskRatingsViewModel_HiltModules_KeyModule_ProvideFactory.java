/*
 * Argument-free Dagger factory, shared through a lazy holder, that returns KeyModule's constant
 * true for the HazardRiskRatingsViewModel key.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

import dagger.internal.Factory;

public final class HazardRiskRatingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HazardRiskRatingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This always returns true, so the map value never varies. Only the key's presence matters.
   */
  public static boolean provide() {
    return HazardRiskRatingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HazardRiskRatingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HazardRiskRatingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
