package com.fenletra.universalsearch.ui.viewmodel;

/**
 * Holds the class key name used for the lazy map binding of this ViewModel.
 */
public final class FilterAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a typed reference to the view model class.
   */
  static FilterAccountViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of FilterAccountViewModel, or key lookup will not match
   * the class.
   */
  public static String lazyClassKeyName = "com.fenletra.universalsearch.ui.viewmodel.FilterAccountViewModel";
}
