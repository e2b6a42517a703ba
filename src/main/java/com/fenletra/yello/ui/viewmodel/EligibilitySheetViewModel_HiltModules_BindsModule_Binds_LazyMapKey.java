package com.fenletra.yello.ui.viewmodel;

public final class EligibilitySheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified class name, or the lazy key lookup misses.
   */
  public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.EligibilitySheetViewModel";

  // Keeps the view model class referenced so the key name above stays valid.
  static EligibilitySheetViewModel keepFieldType;
}
