package com.fenletra.overseaspayments.ui.countrylist.viewmodel;

public final class CountryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so the lazy class key stays valid after shrinking.
  static CountryListViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.countrylist.viewmodel.CountryListViewModel";
}
