package com.fenletra.universalsearch.ui.viewmodel;

/**
 * Holds the class key name used for the lazy key set entry of this ViewModel.
 */
public final class UniversalSearchFilterBaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UniversalSearchFilterBaseViewModel keepFieldType;

  /**
   * Must match the fully qualified class name exactly for the key set entry to resolve.
   */
  public static String lazyClassKeyName = "com.fenletra.universalsearch.ui.viewmodel.UniversalSearchFilterBaseViewModel";
}
