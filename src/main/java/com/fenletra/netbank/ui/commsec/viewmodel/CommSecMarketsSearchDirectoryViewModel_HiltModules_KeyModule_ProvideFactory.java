/*
 * Supplies the marker value for the view model's key-set entry by delegating to KeyModule.provide.
 * create always returns the one shared instance held in a lazily loaded holder class, and get
 * boxes the boolean that provide returns.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;

public final class CommSecMarketsSearchDirectoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommSecMarketsSearchDirectoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommSecMarketsSearchDirectoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CommSecMarketsSearchDirectoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommSecMarketsSearchDirectoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
