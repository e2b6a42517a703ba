/*
 * Declares the single method the Hilt component implements to inject a
 * PaymentsUnsuccessfulActivity's fields.
 */
package com.fenletra.netbank.ui.payments.unsuccessful;

public interface PaymentsUnsuccessfulActivity_GeneratedInjector {
  void injectPaymentsUnsuccessfulActivity(PaymentsUnsuccessfulActivity paymentsUnsuccessfulActivity);
}
