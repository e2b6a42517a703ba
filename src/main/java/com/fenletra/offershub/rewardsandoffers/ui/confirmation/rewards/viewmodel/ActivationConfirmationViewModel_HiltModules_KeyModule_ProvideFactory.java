/*
 * Hands the key-set value from KeyModule.provide to the injector as a boxed Boolean. The factory
 * has no state, so create always returns one shared instance, which the JVM builds once when the
 * holder class is first loaded.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.viewmodel;

import dagger.internal.Factory;

public final class ActivationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivationConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ActivationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
