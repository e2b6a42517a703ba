/*
 * Declares the method the component uses to fill the fields of a CardActionListFragment.
 */
package com.fenletra.netbank.ui.cards.carousel.ui;

public interface CardActionListFragment_GeneratedInjector {
  void injectCardActionListFragment(CardActionListFragment cardActionListFragment);
}
