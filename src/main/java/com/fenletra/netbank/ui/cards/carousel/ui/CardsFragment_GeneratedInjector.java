/*
 * Declares the method the component uses to fill the fields of a CardsFragment.
 */
package com.fenletra.netbank.ui.cards.carousel.ui;

public interface CardsFragment_GeneratedInjector {
  void injectCardsFragment(CardsFragment cardsFragment);
}
