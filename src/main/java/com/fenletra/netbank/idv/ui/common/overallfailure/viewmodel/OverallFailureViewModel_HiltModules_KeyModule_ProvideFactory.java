/*
 * Supplies KeyModule's true value to Dagger: get() and provide() both delegate to
 * KeyModule.provide(). create() returns one shared instance held in a nested holder class, which
 * the JVM initialises the first time create() reads it.
 */
package com.fenletra.netbank.idv.ui.common.overallfailure.viewmodel;

import dagger.internal.Factory;

public final class OverallFailureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OverallFailureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OverallFailureViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom defers building INSTANCE until first use, and class initialisation makes that
   * step thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final OverallFailureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverallFailureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
