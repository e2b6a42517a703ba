/*
 * Exposes KeyModule.provide to Dagger as a Factory<Boolean>: get and the static provide both
 * delegate to it, and create returns one shared instance kept in a holder class.
 */
package com.fenletra.customercrs.ui.addtin.viewmodel;

import dagger.internal.Factory;

public final class AddTinDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddTinDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AddTinDetailsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddTinDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder is initialised on first access from create, so the single instance is built once
     * with no explicit locking.
     */
    static final AddTinDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddTinDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
