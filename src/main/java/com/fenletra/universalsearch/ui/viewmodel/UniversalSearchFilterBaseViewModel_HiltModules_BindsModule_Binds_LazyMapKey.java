package com.fenletra.universalsearch.ui.viewmodel;

/**
 * Holds the class key name used for the lazy map binding of this ViewModel.
 */
public final class UniversalSearchFilterBaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UniversalSearchFilterBaseViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of UniversalSearchFilterBaseViewModel for the lookup to match.
   */
  public static String lazyClassKeyName = "com.fenletra.universalsearch.ui.viewmodel.UniversalSearchFilterBaseViewModel";
}
