/*
 * Lets inject treat the fragment component as a setter of TokenisedCardUpdateResultFragment's
 * fields.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

public interface TokenisedCardUpdateResultFragment_GeneratedInjector {
  void injectTokenisedCardUpdateResultFragment(TokenisedCardUpdateResultFragment tokenisedCardUpdateResultFragment);
}
