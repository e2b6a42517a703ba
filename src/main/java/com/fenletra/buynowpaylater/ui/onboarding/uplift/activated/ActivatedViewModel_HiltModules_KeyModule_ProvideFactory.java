/*
 * Exposes KeyModule's provide result as a Dagger factory; get boxes the boolean, and create
 * returns one shared factory built lazily by the holder class.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.activated;

import dagger.internal.Factory;

public final class ActivatedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivatedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule rather than repeating its value.
   */
  public static boolean provide() {
    return ActivatedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ActivatedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivatedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
