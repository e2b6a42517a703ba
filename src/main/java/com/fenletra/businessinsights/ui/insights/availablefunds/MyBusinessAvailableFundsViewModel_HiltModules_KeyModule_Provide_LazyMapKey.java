package com.fenletra.businessinsights.ui.insights.availablefunds;

/**
 * Same key name as the binds-module key, kept for the key module's entry.
 */
public final class MyBusinessAvailableFundsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Typed field that keeps the view model class referenced next to its key.
  static MyBusinessAvailableFundsViewModel keepFieldType;

  /**
   * Has to stay identical to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.availablefunds.MyBusinessAvailableFundsViewModel";
}
