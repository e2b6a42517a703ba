/*
 * Holds the name string that keys PauseSavingViewModel in the ViewModel binding map, plus a field
 * typed by that class.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class PauseSavingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PauseSavingViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.savings.smartsavings.ui.viewmodel.PauseSavingViewModel";
}
