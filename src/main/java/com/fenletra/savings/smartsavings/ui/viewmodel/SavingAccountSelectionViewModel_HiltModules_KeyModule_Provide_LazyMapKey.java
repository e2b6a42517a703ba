/*
 * Carries the key name for SavingAccountSelectionViewModel's key-set entry, along with a field of
 * that class type.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class SavingAccountSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SavingAccountSelectionViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.savings.smartsavings.ui.viewmodel.SavingAccountSelectionViewModel";
}
