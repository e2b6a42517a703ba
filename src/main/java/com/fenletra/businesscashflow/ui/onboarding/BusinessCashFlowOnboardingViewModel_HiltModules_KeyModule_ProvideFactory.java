/*
 * Dagger factory for the KeyModule entry. It returns the constant from KeyModule.provide and
 * shares a single factory instance.
 */
package com.fenletra.businesscashflow.ui.onboarding;

import dagger.internal.Factory;

public final class BusinessCashFlowOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into the Boolean that Factory requires.
    return provide();
  }

  public static BusinessCashFlowOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule so the value is defined in one place.
   */
  public static boolean provide() {
    return BusinessCashFlowOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on first use and reused by every create call.
   */
  private static final class InstanceHolder {
    static final BusinessCashFlowOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessCashFlowOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
