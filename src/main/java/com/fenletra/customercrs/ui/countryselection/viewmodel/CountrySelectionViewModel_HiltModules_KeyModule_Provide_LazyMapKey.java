package com.fenletra.customercrs.ui.countryselection.viewmodel;

/**
 * Pairs the view model class name with the key module.
 */
public final class CountrySelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds the view model type; never assigned.
  static CountrySelectionViewModel keepFieldType;

  /**
   * Must equal CountrySelectionViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.fenletra.customercrs.ui.countryselection.viewmodel.CountrySelectionViewModel";
}
