/*
 * Member-injection hook that the Hilt base fragment casts its component to when injecting.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.view;

public interface CardlessProductSwitchConsentFragment_GeneratedInjector {
  void injectCardlessProductSwitchConsentFragment(
      CardlessProductSwitchConsentFragment cardlessProductSwitchConsentFragment);
}
