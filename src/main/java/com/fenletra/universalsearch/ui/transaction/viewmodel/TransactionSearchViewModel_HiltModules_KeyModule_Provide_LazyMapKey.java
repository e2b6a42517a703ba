/*
 * Holds the class-name string used as the lazy map key for the KeyModule entry; keepFieldType
 * references the view model type.
 */
package com.fenletra.universalsearch.ui.transaction.viewmodel;

public final class TransactionSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TransactionSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchViewModel";
}
