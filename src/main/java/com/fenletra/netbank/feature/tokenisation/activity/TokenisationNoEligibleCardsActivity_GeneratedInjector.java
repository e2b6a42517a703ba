/*
 * Declares the one method that injects dependencies into a TokenisationNoEligibleCardsActivity.
 */
package com.fenletra.netbank.feature.tokenisation.activity;

public interface TokenisationNoEligibleCardsActivity_GeneratedInjector {
  void injectTokenisationNoEligibleCardsActivity(
      TokenisationNoEligibleCardsActivity tokenisationNoEligibleCardsActivity);
}
