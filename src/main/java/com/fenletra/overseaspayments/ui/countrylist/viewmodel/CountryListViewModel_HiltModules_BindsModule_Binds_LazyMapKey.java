package com.fenletra.overseaspayments.ui.countrylist.viewmodel;

public final class CountryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so the lazy class key stays valid after shrinking.
  static CountryListViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name exactly, since it is the key.
   */
  public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.countrylist.viewmodel.CountryListViewModel";
}
