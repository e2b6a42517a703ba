/*
 * Declares the one entry point through which the Hilt component injects a
 * PaymentConfirmationFragment's fields.
 */
package com.fenletra.netbank.ui.payments.paymentconfirmation.view;

public interface PaymentConfirmationFragment_GeneratedInjector {
  void injectPaymentConfirmationFragment(PaymentConfirmationFragment paymentConfirmationFragment);
}
