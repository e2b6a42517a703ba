/*
 * Contract that the fragment's Hilt component implements to inject a CardlessOfferScreenFragment.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.view;

public interface CardlessOfferScreenFragment_GeneratedInjector {
  void injectCardlessOfferScreenFragment(CardlessOfferScreenFragment cardlessOfferScreenFragment);
}
