/*
 * Stores the fully qualified name of TransactionApprovedViewModel; it must match that class's
 * actual package and name.
 */
package com.fenletra.authorize3dsecure.payments.ui.viewmodel;

public final class TransactionApprovedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.authorize3dsecure.payments.ui.viewmodel.TransactionApprovedViewModel";

  static TransactionApprovedViewModel keepFieldType;
}
