/*
 * Wraps KeyModule.provide(), which always returns true, in one shared Factory, and get() boxes
 * that value for the key-set map.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;

public final class MarketMoversViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketMoversViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketMoversViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder idiom builds the instance on the first create() call, and JVM class initialisation
   * makes that lazy creation thread-safe.
   */
  private static final class InstanceHolder {
    static final MarketMoversViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketMoversViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
