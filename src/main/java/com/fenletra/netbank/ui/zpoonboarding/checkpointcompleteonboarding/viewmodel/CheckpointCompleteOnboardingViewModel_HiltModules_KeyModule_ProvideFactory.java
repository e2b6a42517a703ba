/*
 * Dagger factory for the KeyModule key-set entry: both get() and the static provide() delegate to
 * KeyModule.provide(), which returns true.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.viewmodel;

import dagger.internal.Factory;

public final class CheckpointCompleteOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckpointCompleteOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no fields, so one instance, created on first access through InstanceHolder,
    // is shared by every create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckpointCompleteOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CheckpointCompleteOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckpointCompleteOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
