/*
 * Returns the key-set marker for SetPinViewModel. get() boxes provide(), which forwards to
 * KeyModule.provide() and so always returns true, while create() hands out one shared factory.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin;

import dagger.internal.Factory;

public final class SetPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SetPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetPinViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the instance is built when create() first runs.
   */
  private static final class InstanceHolder {
    static final SetPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
