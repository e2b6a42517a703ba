package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel;

public final class TransactionReceiptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key string must equal the fully qualified name of TransactionReceiptViewModel, otherwise
   * lookups by class name will miss this entry.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel.TransactionReceiptViewModel";

  // Holds a reference to the view model type alongside its key name.
  static TransactionReceiptViewModel keepFieldType;
}
