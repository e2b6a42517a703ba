/*
 * Declares the method the component uses to fill the fields of a DebitCreditCardFragment.
 */
package com.fenletra.netbank.ui.cards.carousel.ui;

public interface DebitCreditCardFragment_GeneratedInjector {
  void injectDebitCreditCardFragment(DebitCreditCardFragment debitCreditCardFragment);
}
