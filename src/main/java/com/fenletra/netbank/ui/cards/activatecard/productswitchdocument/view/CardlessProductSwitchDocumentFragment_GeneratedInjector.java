/*
 * Injection hook that Hilt_CardlessProductSwitchDocumentFragment casts its component to when
 * injecting the fragment.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.view;

public interface CardlessProductSwitchDocumentFragment_GeneratedInjector {
  void injectCardlessProductSwitchDocumentFragment(
      CardlessProductSwitchDocumentFragment cardlessProductSwitchDocumentFragment);
}
