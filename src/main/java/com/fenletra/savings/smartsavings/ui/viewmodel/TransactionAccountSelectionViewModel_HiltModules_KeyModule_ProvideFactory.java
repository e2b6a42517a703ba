/*
 * Dagger factory for TransactionAccountSelectionViewModel's key-set value. get() boxes the
 * constant true from KeyModule.provide().
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

import dagger.internal.Factory;

public final class TransactionAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands out one instance, built on first use by the holder class's initialisation, for every
   * caller.
   */
  public static TransactionAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionAccountSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TransactionAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionAccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
