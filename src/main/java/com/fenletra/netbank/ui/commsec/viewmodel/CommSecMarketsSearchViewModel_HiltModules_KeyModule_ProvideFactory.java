/*
 * Provides the marker value for the view model's key-set entry by forwarding to KeyModule.provide.
 * create always hands back one shared instance from a lazily loaded holder class, and get boxes
 * the returned boolean.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;

public final class CommSecMarketsSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommSecMarketsSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommSecMarketsSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CommSecMarketsSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommSecMarketsSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
