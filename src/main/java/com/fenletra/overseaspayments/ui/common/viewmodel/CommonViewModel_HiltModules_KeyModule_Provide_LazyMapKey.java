package com.fenletra.overseaspayments.ui.common.viewmodel;

public final class CommonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so the lazy class key stays valid after shrinking.
  static CommonViewModel keepFieldType;

  /**
   * Must stay identical to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.common.viewmodel.CommonViewModel";
}
