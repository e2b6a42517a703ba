/*
 * Holds the string class name for the BindsModule map key; the typed field keeps that class
 * referenced.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel;

public final class TransactionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TransactionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.savings.smartsavings.ui.viewmodel.TransactionsViewModel";
}
