/*
 * Supplies the learn view model's key-set entry, which is always true because KeyModule.provide()
 * returns the constant true. The factory keeps no state, so create() returns one shared instance,
 * and get() boxes the value into a Boolean.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "RedundantSuppression",
    "RawTypeCanBeGeneric"
})
public final class InvestingHubLearnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestingHubLearnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestingHubLearnViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, on first access, through the JVM's class-loading guarantees.
     */
    static final InvestingHubLearnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestingHubLearnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
