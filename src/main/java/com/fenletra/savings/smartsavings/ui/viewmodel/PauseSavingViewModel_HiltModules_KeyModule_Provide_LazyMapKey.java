/*
 * Holds the name string that keys PauseSavingViewModel's key-set entry, along with a field
 * declared with that class type.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class PauseSavingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PauseSavingViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.savings.smartsavings.ui.viewmodel.PauseSavingViewModel";
}
