/*
 * Supplies the class-name string for the key-set map entry; the typed field keeps
 * CountryEntryViewModel referenced.
 */
package com.fenletra.registertrip.ui.screens.countryentry.viewmodel;

public final class CountryEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CountryEntryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.registertrip.ui.screens.countryentry.viewmodel.CountryEntryViewModel";
}
