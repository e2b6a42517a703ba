/*
 * Factory for the KeyModule entry that always yields true by delegating to KeyModule.provide.
 * create hands back one shared instance kept in a nested holder class.
 */
package com.fenletra.universalsearch.ui.transaction.viewmodel;

import dagger.internal.Factory;

public final class TransactionSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first access to INSTANCE, so the single instance is created
   * lazily and only once per class loader.
   */
  private static final class InstanceHolder {
    static final TransactionSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
