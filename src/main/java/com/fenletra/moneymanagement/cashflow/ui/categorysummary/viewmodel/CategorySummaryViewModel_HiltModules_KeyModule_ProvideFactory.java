/*
 * Supplies the KeyModule entry for CategorySummaryViewModel as a Factory<Boolean>. get and provide
 * both return KeyModule.provide, which is always true. create returns a single instance that is
 * held lazily in InstanceHolder.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel;

import dagger.internal.Factory;

public final class CategorySummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CategorySummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CategorySummaryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CategorySummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategorySummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
