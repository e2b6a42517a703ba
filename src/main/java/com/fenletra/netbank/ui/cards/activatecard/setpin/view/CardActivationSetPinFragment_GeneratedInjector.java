/*
 * Declares the one method through which the component fills the dependencies of a
 * CardActivationSetPinFragment.
 */
package com.fenletra.netbank.ui.cards.activatecard.setpin.view;

public interface CardActivationSetPinFragment_GeneratedInjector {
  void injectCardActivationSetPinFragment(CardActivationSetPinFragment cardActivationSetPinFragment);
}
