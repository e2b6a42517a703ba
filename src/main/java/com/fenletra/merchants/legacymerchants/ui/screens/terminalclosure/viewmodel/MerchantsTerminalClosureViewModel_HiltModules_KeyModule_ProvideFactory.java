/*
 * Exposes KeyModule.provide through Dagger's factory interface. get boxes the result, which is
 * always true, and create hands back one shared instance.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel;

import dagger.internal.Factory;

public final class MerchantsTerminalClosureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantsTerminalClosureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantsTerminalClosureViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialisation of this holder, triggered by the first create call, builds the single
   * instance lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final MerchantsTerminalClosureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantsTerminalClosureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
