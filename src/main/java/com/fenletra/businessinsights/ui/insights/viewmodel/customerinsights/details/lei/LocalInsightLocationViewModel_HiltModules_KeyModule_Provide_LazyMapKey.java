package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.lei;

/**
 * Holds the view model map key.
 */
public final class LocalInsightLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The class key name.
   */
  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.lei.LocalInsightLocationViewModel";

  /**
   * Keeps the view model type referenced.
   */
  static LocalInsightLocationViewModel keepFieldType;
}
