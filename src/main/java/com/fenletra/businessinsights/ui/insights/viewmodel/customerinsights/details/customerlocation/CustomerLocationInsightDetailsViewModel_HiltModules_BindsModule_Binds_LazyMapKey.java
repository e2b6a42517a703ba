package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation;

/**
 * Holds the view model map key.
 */
public final class CustomerLocationInsightDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The class key name.
   */
  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation.CustomerLocationInsightDetailsViewModel";

  /**
   * Keeps the view model type referenced.
   */
  static CustomerLocationInsightDetailsViewModel keepFieldType;
}
