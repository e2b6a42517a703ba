package com.fenletra.overseaspayments.ui.bankdetails.viewmodel;

public final class SearchStatesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so the lazy class key stays valid after shrinking.
  static SearchStatesViewModel keepFieldType;

  /**
   * The string must match the view model's fully qualified class name exactly, since it serves as
   * the map key.
   */
  public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.bankdetails.viewmodel.SearchStatesViewModel";
}
