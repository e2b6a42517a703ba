/*
 * Stores the name string keying TransactionAccountSelectionViewModel's key-set entry, plus a field
 * declared with that class.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class TransactionAccountSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TransactionAccountSelectionViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.savings.smartsavings.ui.viewmodel.TransactionAccountSelectionViewModel";
}
