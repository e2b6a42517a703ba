/*
 * Dagger factory for the KeyModule key-set entry: both get() and the static provide() delegate to
 * KeyModule.provide(), which returns true.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.viewmodel;

import dagger.internal.Factory;

public final class CheckpointStartOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckpointStartOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so one instance, created on first access through InstanceHolder,
    // is shared by every create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckpointStartOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CheckpointStartOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckpointStartOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
