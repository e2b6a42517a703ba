/*
 * Declares the one injection entry point that inject casts the fragment's component to.
 */
package com.fenletra.netbank.ui.payments.receipt.view;

public interface PaymentReceiptFragment_GeneratedInjector {
  void injectPaymentReceiptFragment(PaymentReceiptFragment paymentReceiptFragment);
}
