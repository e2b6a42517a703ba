/*
 * Declares the injection method for PayIdPaymentReceiptActivity's fields.
 */
package com.fenletra.netbank.ui.legacypayidpayments.payments.view;

public interface PayIdPaymentReceiptActivity_GeneratedInjector {
  void injectPayIdPaymentReceiptActivity(PayIdPaymentReceiptActivity payIdPaymentReceiptActivity);
}
