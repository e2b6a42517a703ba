package com.fenletra.universalsearch.ui.viewmodel;

/**
 * Holds the class key name used for the lazy map binding of this ViewModel.
 */
public final class FilterAmountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FilterAmountViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of FilterAmountViewModel for the lookup to match.
   */
  public static String lazyClassKeyName = "com.fenletra.universalsearch.ui.viewmodel.FilterAmountViewModel";
}
