/*
 * Supplies the key-set flag for FxCalculatorViewModel as one shared Factory. create returns the
 * single instance held by InstanceHolder, and get boxes the boolean from KeyModule.provide.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel;

import dagger.internal.Factory;

public final class FxCalculatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FxCalculatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FxCalculatorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM first loads this holder on the first create call and initialises INSTANCE once, even
   * across threads.
   */
  private static final class InstanceHolder {
    static final FxCalculatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FxCalculatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
