/*
 * Exposes the KeyModule boolean as a Factory. get boxes whatever provide returns from
 * KeyModule.provide. create returns one shared instance, created on first access through the
 * nested holder class.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel;

import dagger.internal.Factory;

public final class CategoryDrillDownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CategoryDrillDownViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CategoryDrillDownViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CategoryDrillDownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryDrillDownViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
