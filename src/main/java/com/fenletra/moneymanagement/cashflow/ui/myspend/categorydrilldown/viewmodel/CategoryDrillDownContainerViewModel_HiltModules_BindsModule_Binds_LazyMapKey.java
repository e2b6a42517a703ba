/*
 * Holds, as a string, the class name that keys the BindsModule map entry, with a static field
 * typed as the view model class.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel;

public final class CategoryDrillDownContainerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings(value = "unused")
  static CategoryDrillDownContainerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel.CategoryDrillDownContainerViewModel";
}
