/*
 * Stores the name string keying TransactionAccountSelectionViewModel in the map binding, plus a
 * field typed by that class.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class TransactionAccountSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TransactionAccountSelectionViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.fenletra.savings.smartsavings.ui.viewmodel.TransactionAccountSelectionViewModel";
}
