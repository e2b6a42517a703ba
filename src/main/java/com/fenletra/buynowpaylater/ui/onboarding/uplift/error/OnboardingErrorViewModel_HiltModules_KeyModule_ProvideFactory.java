/*
 * Exposes KeyModule's marker value as a Factory<Boolean>; get() and provide() both end in
 * KeyModule.provide(), so the result is always true.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.error;

import dagger.internal.Factory;

public final class OnboardingErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingErrorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the stateless singleton is built the first time create() reads it.
   */
  private static final class InstanceHolder {
    static final OnboardingErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
