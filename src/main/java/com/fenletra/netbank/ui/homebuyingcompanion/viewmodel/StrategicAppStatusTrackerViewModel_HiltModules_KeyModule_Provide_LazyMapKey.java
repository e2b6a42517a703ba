/*
 * Holds, as a string, the lazy class key for the KeyModule entry of
 * StrategicAppStatusTrackerViewModel, with a field typed to that class.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

public final class StrategicAppStatusTrackerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.StrategicAppStatusTrackerViewModel";
  static StrategicAppStatusTrackerViewModel keepFieldType;
}
