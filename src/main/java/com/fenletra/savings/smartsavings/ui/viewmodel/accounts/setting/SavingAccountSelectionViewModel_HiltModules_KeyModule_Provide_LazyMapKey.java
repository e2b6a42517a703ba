/*
 * Stores the string name and a typed class reference for the KeyModule map key of
 * SavingAccountSelectionViewModel.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting;

public final class SavingAccountSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SavingAccountSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting.SavingAccountSelectionViewModel";
}
