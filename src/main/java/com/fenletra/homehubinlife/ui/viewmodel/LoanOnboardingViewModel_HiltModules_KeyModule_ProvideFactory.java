/*
 * Shared, argument-free Dagger factory that returns KeyModule's constant true for the
 * LoanOnboardingViewModel key.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

import dagger.internal.Factory;

public final class LoanOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoanOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoanOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    static final LoanOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
