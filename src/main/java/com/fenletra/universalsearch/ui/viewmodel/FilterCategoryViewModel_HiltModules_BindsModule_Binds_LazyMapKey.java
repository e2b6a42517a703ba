package com.fenletra.universalsearch.ui.viewmodel;

/**
 * Holds the class key name used for the lazy map binding of this ViewModel.
 */
public final class FilterCategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FilterCategoryViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of FilterCategoryViewModel, or lookup will not match the
   * class.
   */
  public static String lazyClassKeyName = "com.fenletra.universalsearch.ui.viewmodel.FilterCategoryViewModel";
}
