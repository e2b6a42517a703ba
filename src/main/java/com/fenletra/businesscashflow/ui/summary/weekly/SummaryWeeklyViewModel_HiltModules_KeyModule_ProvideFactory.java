/*
 * Supplies the key-set marker value as a Dagger Factory by delegating to KeyModule.provide. The
 * factory has no state, so create hands out one shared instance. That instance sits in a nested
 * holder class, which the JVM initializes lazily and thread-safely on first use.
 */
package com.fenletra.businesscashflow.ui.summary.weekly;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SummaryWeeklyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SummaryWeeklyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SummaryWeeklyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SummaryWeeklyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummaryWeeklyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
