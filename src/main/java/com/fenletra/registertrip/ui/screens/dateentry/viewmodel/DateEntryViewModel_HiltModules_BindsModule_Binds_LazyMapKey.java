/*
 * Supplies the class-name string used as the lazy map key; the typed field keeps
 * DateEntryViewModel referenced.
 */
package com.fenletra.registertrip.ui.screens.dateentry.viewmodel;

public final class DateEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DateEntryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.registertrip.ui.screens.dateentry.viewmodel.DateEntryViewModel";
}
