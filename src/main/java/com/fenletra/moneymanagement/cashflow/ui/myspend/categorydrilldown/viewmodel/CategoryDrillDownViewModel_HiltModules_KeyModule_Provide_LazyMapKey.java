/*
 * Holds, as a string, the class name that keys the KeyModule key-set entry, plus a static field
 * typed as that class.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel;

public final class CategoryDrillDownViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings(value = "unused")
  static CategoryDrillDownViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel.CategoryDrillDownViewModel";
}
