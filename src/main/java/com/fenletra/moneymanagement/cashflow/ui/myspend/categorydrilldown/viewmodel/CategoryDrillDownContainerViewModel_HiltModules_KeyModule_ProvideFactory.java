/*
 * Supplies the KeyModule boolean as a Factory. get boxes the value from provide, which delegates
 * to KeyModule.provide. create always returns one shared instance, held in a nested class and
 * built on first access.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel;

import dagger.internal.Factory;

public final class CategoryDrillDownContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CategoryDrillDownContainerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CategoryDrillDownContainerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CategoryDrillDownContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryDrillDownContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
