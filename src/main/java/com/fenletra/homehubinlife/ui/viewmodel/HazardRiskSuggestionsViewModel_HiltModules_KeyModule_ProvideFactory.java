/*
 * Dagger factory with no inputs that returns KeyModule's constant true. A single instance is
 * shared and is created lazily on the first create() call.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

import dagger.internal.Factory;

public final class HazardRiskSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HazardRiskSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to KeyModule.provide(), so the result is always true.
   */
  public static boolean provide() {
    return HazardRiskSuggestionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HazardRiskSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HazardRiskSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
