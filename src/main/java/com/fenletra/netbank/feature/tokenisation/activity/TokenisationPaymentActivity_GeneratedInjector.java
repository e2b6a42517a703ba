/*
 * Declares the single method that injects a TokenisationPaymentActivity's fields.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

public interface TokenisationPaymentActivity_GeneratedInjector {
  void injectTokenisationPaymentActivity(TokenisationPaymentActivity tokenisationPaymentActivity);
}
