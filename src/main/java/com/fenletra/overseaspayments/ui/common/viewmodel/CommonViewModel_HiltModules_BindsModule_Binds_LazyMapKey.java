package com.fenletra.overseaspayments.ui.common.viewmodel;

public final class CommonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so the lazy class key stays valid after shrinking.
  static CommonViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name exactly, or the key lookup fails.
   */
  public static String lazyClassKeyName = "com.fenletra.overseaspayments.ui.common.viewmodel.CommonViewModel";
}
