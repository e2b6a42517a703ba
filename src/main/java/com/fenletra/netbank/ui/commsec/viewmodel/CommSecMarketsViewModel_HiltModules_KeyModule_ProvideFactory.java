/*
 * Yields the marker value for the view model's key-set entry by forwarding to KeyModule.provide.
 * create returns the same instance on every call, held in a lazily loaded holder class, and get
 * boxes the boolean.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;

public final class CommSecMarketsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommSecMarketsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommSecMarketsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CommSecMarketsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommSecMarketsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
