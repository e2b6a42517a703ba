/*
 * Declares the injection method the activity's component implements; the Hilt base activity casts
 * its component to this type.
 */
package com.fenletra.netbank.feature.tokenisation.paymentoptions.presentation;

public interface TokenisationPaymentOptionsActivity_GeneratedInjector {
  void injectTokenisationPaymentOptionsActivity(TokenisationPaymentOptionsActivity tokenisationPaymentOptionsActivity);
}
