/*
 * Keeps the fully qualified name of SavingAccountSelectionViewModel as the string form of the
 * BindsModule map key, with a typed field referencing the class.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting;

public final class SavingAccountSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SavingAccountSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting.SavingAccountSelectionViewModel";
}
