/*
 * Carries the key name for SavingAccountSelectionViewModel's map binding, with a field typed by
 * that class.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class SavingAccountSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SavingAccountSelectionViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.savings.smartsavings.ui.viewmodel.SavingAccountSelectionViewModel";
}
