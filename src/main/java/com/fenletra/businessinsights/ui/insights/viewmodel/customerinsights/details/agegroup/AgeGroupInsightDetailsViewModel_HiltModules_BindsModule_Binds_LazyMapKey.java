package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup;

/**
 * Holds the view model map key.
 */
public final class AgeGroupInsightDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The class key name.
   */
  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup.AgeGroupInsightDetailsViewModel";

  /**
   * Keeps the view model type referenced.
   */
  static AgeGroupInsightDetailsViewModel keepFieldType;
}
