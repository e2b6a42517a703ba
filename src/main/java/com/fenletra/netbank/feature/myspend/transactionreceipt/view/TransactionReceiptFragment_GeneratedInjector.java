/*
 * Declares the single entry point that injects dependencies into a TransactionReceiptFragment.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view;

public interface TransactionReceiptFragment_GeneratedInjector {
  void injectTransactionReceiptFragment(TransactionReceiptFragment transactionReceiptFragment);
}
