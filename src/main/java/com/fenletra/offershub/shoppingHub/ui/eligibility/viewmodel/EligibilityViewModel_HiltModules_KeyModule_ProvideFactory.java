/*
 * Exposes KeyModule's key-set entry to Dagger: get and provide both defer to KeyModule.provide,
 * and create returns one shared factory built lazily via InstanceHolder.
 */
package com.fenletra.offershub.shoppinghub.ui.eligibility.viewmodel;

import dagger.internal.Factory;

public final class EligibilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EligibilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EligibilityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first accessed; the JVM's class initialization makes this
     * thread-safe without locking.
     */
    static final EligibilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EligibilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
