/*
 * Exposes KeyModule's boolean to the graph through one shared factory instance. Both get and
 * provide delegate to KeyModule.provide, which always returns true.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp;

import dagger.internal.Factory;

public final class BusinessCvpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusinessCvpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessCvpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only on the first create call, which gives a lazy, thread-safe
   * singleton without locking.
   */
  private static final class InstanceHolder {
    static final BusinessCvpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessCvpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
