/*
 * Holds, as a string, the class name that keys the KeyModule key-set entry, with a static field
 * typed as the view model class.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel;

public final class CategoryDrillDownContainerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings(value = "unused")
  static CategoryDrillDownContainerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel.CategoryDrillDownContainerViewModel";
}
