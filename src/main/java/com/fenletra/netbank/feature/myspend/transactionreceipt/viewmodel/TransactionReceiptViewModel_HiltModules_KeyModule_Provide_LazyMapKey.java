package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel;

public final class TransactionReceiptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key name as the binds module key, so both entries refer to the same view model class.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel.TransactionReceiptViewModel";

  // Holds a reference to the view model type alongside its key name.
  static TransactionReceiptViewModel keepFieldType;
}
