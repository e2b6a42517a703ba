package com.fenletra.investinghub.ui.viewmodel;

public final class ProductComparisonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced so the key below stays valid after shrinking.
  static ProductComparisonViewModel keepFieldType;

  /**
   * Must stay the view model's exact fully qualified class name, or the lazy key no longer
   * resolves.
   */
  public static String lazyClassKeyName = "com.fenletra.investinghub.ui.viewmodel.ProductComparisonViewModel";
}
