package com.fenletra.customercrs.ui.countryselection.viewmodel;

/**
 * Pairs the view model class name with its binding key.
 */
public final class CountrySelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Holds the view model type; never assigned.
  static CountrySelectionViewModel keepFieldType;

  /**
   * Must equal CountrySelectionViewModel's fully qualified name, or the key will not resolve.
   */
  public static String lazyClassKeyName = "com.fenletra.customercrs.ui.countryselection.viewmodel.CountrySelectionViewModel";
}
