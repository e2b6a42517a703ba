/*
 * Keeps the full class name of TranAccountSelectionViewModel as the string KeyModule map key, plus
 * a field typed to that class.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting;

public final class TranAccountSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TranAccountSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting.TranAccountSelectionViewModel";
}
