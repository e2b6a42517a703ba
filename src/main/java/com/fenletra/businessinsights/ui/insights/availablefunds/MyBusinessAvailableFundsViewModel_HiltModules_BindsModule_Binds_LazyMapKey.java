package com.fenletra.businessinsights.ui.insights.availablefunds;

/**
 * Pairs the view model's fully qualified class name with a typed field so the key stays tied to
 * the class.
 */
public final class MyBusinessAvailableFundsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Typed field that keeps the view model class referenced next to its key.
  static MyBusinessAvailableFundsViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified name exactly, or the key won't resolve to the
   * class.
   */
  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.availablefunds.MyBusinessAvailableFundsViewModel";
}
