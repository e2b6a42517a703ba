/*
 * Stores the class name that serves as the lazy key for the KeyModule map entry, and its static
 * field refers to the view model type.
 */
package com.fenletra.merchants.merchanttransactions.ui.screens.transactions.viewmodel;

@SuppressWarnings("all")
public final class MerchantTransactionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.merchants.merchanttransactions.ui.screens.transactions.viewmodel.MerchantTransactionsViewModel";

  static MerchantTransactionsViewModel keepFieldType;
}
