/*
 * Serves the KeyModule entry for CategorySummaryListViewModel as a Factory<Boolean>. get and
 * provide both call KeyModule.provide and so always yield true. create returns one shared
 * instance, which is built when InstanceHolder is first loaded.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel;

import dagger.internal.Factory;

public final class CategorySummaryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CategorySummaryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CategorySummaryListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CategorySummaryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategorySummaryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
