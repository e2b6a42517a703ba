/*
 * Dagger factory for KeyModule's boolean map entry. It has no inputs, so one lazily created
 * instance is shared, and get() forwards to the module's static method.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

import dagger.internal.Factory;

public final class EstimatedTotalEquityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EstimatedTotalEquityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This always returns true, because KeyModule.provide() returns a constant. The presence of the
   * key is what matters, not the value.
   */
  public static boolean provide() {
    return EstimatedTotalEquityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EstimatedTotalEquityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EstimatedTotalEquityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
