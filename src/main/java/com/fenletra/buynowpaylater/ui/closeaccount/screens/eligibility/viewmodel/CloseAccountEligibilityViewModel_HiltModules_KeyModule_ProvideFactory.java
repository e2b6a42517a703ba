/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. Because provide takes no inputs and
 * always returns true, a single shared instance with no state can serve every caller.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.viewmodel;

import dagger.internal.Factory;

public final class CloseAccountEligibilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean.
    return provide();
  }

  public static CloseAccountEligibilityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloseAccountEligibilityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create is first used, and JVM class initialization
   * builds it exactly once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    static final CloseAccountEligibilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseAccountEligibilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
