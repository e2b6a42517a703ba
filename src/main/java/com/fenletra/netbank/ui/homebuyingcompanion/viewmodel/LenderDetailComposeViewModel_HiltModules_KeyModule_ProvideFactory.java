/*
 * Supplies the Boolean value that Dagger binds for the key module of LenderDetailComposeViewModel.
 * get and the static provide both delegate to KeyModule.provide, and create returns one shared
 * instance held in a nested holder class.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import dagger.internal.Factory;

public final class LenderDetailComposeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LenderDetailComposeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LenderDetailComposeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LenderDetailComposeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LenderDetailComposeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
