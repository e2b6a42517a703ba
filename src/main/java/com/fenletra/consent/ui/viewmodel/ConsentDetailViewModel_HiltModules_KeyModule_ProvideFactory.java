/*
 * Dagger factory for the KeyModule boolean entry, which returns KeyModule.provide boxed as a
 * Boolean. create hands out one shared instance held by a nested class.
 */
package com.fenletra.consent.ui.viewmodel;

import dagger.internal.Factory;

public final class ConsentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsentDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on first access through create.
   */
  private static final class InstanceHolder {
    static final ConsentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
