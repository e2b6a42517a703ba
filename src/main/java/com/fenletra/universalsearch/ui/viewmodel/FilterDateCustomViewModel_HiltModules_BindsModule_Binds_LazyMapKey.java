package com.fenletra.universalsearch.ui.viewmodel;

/**
 * Holds the class key name used for the lazy map binding of this ViewModel.
 */
public final class FilterDateCustomViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FilterDateCustomViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of FilterDateCustomViewModel, or lookup will not match the
   * class.
   */
  public static String lazyClassKeyName = "com.fenletra.universalsearch.ui.viewmodel.FilterDateCustomViewModel";
}
