/*
 * Stores the name string keying SavingStyleSelectionViewModel's key-set entry, plus a field
 * declared with that class.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class SavingStyleSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SavingStyleSelectionViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.savings.smartsavings.ui.viewmodel.SavingStyleSelectionViewModel";
}
