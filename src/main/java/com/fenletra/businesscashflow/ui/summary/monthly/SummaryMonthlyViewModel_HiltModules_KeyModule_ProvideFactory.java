/*
 * Exposes KeyModule's constant true as a Boolean factory, and both get() and provide() delegate to
 * KeyModule.provide.
 */
package com.fenletra.businesscashflow.ui.summary.monthly;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SummaryMonthlyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance, which the JVM creates when InstanceHolder is first initialized;
  // the factory holds no state, so every caller can reuse it.
  public static SummaryMonthlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SummaryMonthlyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SummaryMonthlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummaryMonthlyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
