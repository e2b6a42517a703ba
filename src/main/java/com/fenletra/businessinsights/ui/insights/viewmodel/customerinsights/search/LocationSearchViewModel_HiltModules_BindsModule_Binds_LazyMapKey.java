/*
 * Holds the class-name string used as the lazy map key for the BindsModule entry, with a typed
 * field tied to that class.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search;

public final class LocationSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LocationSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchViewModel";
}
