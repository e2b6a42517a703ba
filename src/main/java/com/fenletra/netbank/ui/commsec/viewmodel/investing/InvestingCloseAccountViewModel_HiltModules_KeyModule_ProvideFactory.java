/*
 * Wraps the key-module marker in a Dagger factory. create returns one shared instance, and get
 * boxes the result of KeyModule.provide, which is always true.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

import dagger.internal.Factory;

public final class InvestingCloseAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestingCloseAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestingCloseAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    static final InvestingCloseAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestingCloseAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
