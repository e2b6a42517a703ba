/*
 * Supplies the constant key-set entry for InvestingHoldingsViewModel through one shared factory
 * instance.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

import dagger.internal.Factory;

public final class InvestingHoldingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestingHoldingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestingHoldingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only on the first create(), so INSTANCE is built lazily and once, with
   * JVM class initialisation handling threads.
   */
  private static final class InstanceHolder {
    static final InvestingHoldingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestingHoldingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
