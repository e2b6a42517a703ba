/*
 * Holds the class-name string used as the lazy map key for the KeyModule key-set entry, with a
 * typed field tied to that class.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary;

public final class CustomersSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CustomersSummaryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary.CustomersSummaryViewModel";
}
