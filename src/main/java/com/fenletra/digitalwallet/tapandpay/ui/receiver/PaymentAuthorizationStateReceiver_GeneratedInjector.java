/*
 * Declares the one call the component implements to fill this receiver's members.
 */
package com.fenletra.digitalwallet.tapandpay.ui.receiver;

public interface PaymentAuthorizationStateReceiver_GeneratedInjector {
  void injectPaymentAuthorizationStateReceiver(
      PaymentAuthorizationStateReceiver paymentAuthorizationStateReceiver);
}
