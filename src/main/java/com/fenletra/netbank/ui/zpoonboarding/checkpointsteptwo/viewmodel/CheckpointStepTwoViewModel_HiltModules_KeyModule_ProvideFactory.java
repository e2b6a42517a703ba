/*
 * Supplies the key-set marker value for CheckpointStepTwoViewModel by delegating to
 * KeyModule.provide(). create() always returns the one shared instance.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.viewmodel;

import dagger.internal.Factory;

public final class CheckpointStepTwoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckpointStepTwoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised once, on first access, so every call returns the same
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckpointStepTwoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CheckpointStepTwoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckpointStepTwoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
