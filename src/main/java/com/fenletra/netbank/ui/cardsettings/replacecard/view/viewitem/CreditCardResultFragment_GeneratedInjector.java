/*
 * Declares the call a component uses to fill the injected fields of a CreditCardResultFragment.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem;

public interface CreditCardResultFragment_GeneratedInjector {
  void injectCreditCardResultFragment(CreditCardResultFragment creditCardResultFragment);
}
