/*
 * Holds, as a string, the lazy class key for the view model binding in BindsModule, with a field
 * typed to that view model class.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

public final class StrategicAppStatusTrackerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.StrategicAppStatusTrackerViewModel";
  static StrategicAppStatusTrackerViewModel keepFieldType;
}
