/*
 * Contract that the fragment's Hilt component implements to inject a CardlessResultFragment.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.view;

public interface CardlessResultFragment_GeneratedInjector {
  void injectCardlessResultFragment(CardlessResultFragment cardlessResultFragment);
}
