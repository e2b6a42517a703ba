/*
 * Stores the name string keying SavingStyleSelectionViewModel in the map binding, plus a field
 * typed by that class.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class SavingStyleSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SavingStyleSelectionViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.savings.smartsavings.ui.viewmodel.SavingStyleSelectionViewModel";
}
