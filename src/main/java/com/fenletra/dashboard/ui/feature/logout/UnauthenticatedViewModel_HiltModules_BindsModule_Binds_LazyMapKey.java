/*
 * Holds the view model's class name as a string key for the binds module's lazy map entry.
 */
package com.fenletra.dashboard.ui.feature.logout;

public final class UnauthenticatedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.dashboard.ui.feature.logout.UnauthenticatedViewModel";

  static UnauthenticatedViewModel keepFieldType;
}
