/*
 * Provides the constant true for the KeyModule binding. create returns one shared instance, built
 * lazily by the holder class on first use, and get boxes the value from KeyModule.provide.
 */
package com.fenletra.surepay.ui.onboarding.viewmodel;

import dagger.internal.Factory;

public final class SurePayOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SurePayOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SurePayOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SurePayOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurePayOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
