/*
 * Declares the injection call that supplies a ReceiptActivity's dependencies.
 */
package com.fenletra.netbank.ui.legacy.receipt;

public interface ReceiptActivity_GeneratedInjector {
  void injectReceiptActivity(ReceiptActivity receiptActivity);
}
