/*
 * Holds the class-name string used as the lazy map key for the BindsModule entry; keepFieldType
 * references the view model type.
 */
package com.fenletra.universalsearch.ui.transaction.viewmodel;

public final class TransactionSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TransactionSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchViewModel";
}
