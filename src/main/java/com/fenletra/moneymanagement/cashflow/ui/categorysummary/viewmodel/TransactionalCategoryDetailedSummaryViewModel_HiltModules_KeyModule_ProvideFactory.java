/*
 * Supplies the KeyModule entry for TransactionalCategoryDetailedSummaryViewModel as a
 * Factory<Boolean>. get and provide both delegate to KeyModule.provide, so the result is always
 * true. create returns a single shared instance that is built the first time InstanceHolder is
 * loaded.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel;

import dagger.internal.Factory;

public final class TransactionalCategoryDetailedSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionalCategoryDetailedSummaryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionalCategoryDetailedSummaryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TransactionalCategoryDetailedSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionalCategoryDetailedSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
