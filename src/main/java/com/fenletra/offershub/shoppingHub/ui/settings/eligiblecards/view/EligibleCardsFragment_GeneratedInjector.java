/*
 * Declares the one call the Hilt component uses to fill an EligibleCardsFragment's injected
 * members.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.view;

public interface EligibleCardsFragment_GeneratedInjector {
  void injectEligibleCardsFragment(EligibleCardsFragment eligibleCardsFragment);
}
