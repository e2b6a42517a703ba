/*
 * Supplies the KeyModule key-set value as a Dagger factory; get() boxes the true returned by
 * KeyModule.provide().
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel;

import dagger.internal.Factory;

public final class NotEligibleErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotEligibleErrorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotEligibleErrorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    static final NotEligibleErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotEligibleErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
