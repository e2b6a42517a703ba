/*
 * Serves the key-set entry for InvestingLinkedAccountViewModel; get() boxes the constant from
 * KeyModule.provide.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing;

import dagger.internal.Factory;

public final class InvestingLinkedAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same shared instance on every call, since this factory has no state of its own.
   */
  public static InvestingLinkedAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestingLinkedAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InvestingLinkedAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestingLinkedAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
