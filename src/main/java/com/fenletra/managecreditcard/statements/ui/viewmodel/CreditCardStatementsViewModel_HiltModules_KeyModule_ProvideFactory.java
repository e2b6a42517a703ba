/*
 * Supplies the key-set value from KeyModule.provide, which always returns true, to Dagger through
 * a single factory instance.
 */
package com.fenletra.managecreditcard.statements.ui.viewmodel;

import dagger.internal.Factory;

public final class CreditCardStatementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide() is boxed to fit Factory<Boolean>.
    return provide();
  }

  public static CreditCardStatementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditCardStatementsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the shared instance when create() first loads it.
   */
  private static final class InstanceHolder {
    static final CreditCardStatementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardStatementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
