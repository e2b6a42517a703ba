package com.fenletra.yello.ui.viewmodel;

public final class GetMoreFromYelloSectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the fully qualified class name, or the lazy key lookup misses entirely.
   */
  public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.GetMoreFromYelloSectionViewModel";

  // Keeps the view model class referenced so the key name above stays valid.
  static GetMoreFromYelloSectionViewModel keepFieldType;
}
