/*
 * Supplies the class-name string for the key-set map entry; the typed field keeps
 * DateEntryViewModel referenced.
 */
package com.fenletra.registertrip.ui.screens.dateentry.viewmodel;

public final class DateEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DateEntryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.registertrip.ui.screens.dateentry.viewmodel.DateEntryViewModel";
}
