/*
 * Publishes the transaction details view model's fully qualified class name as a static string
 * key, next to a static field declared with that type.
 */
package com.fenletra.authorize3dsecure.payments.ui.viewmodel;

public final class TransactionDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TransactionDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.authorize3dsecure.payments.ui.viewmodel.TransactionDetailsViewModel";
}
