/*
 * Component method the Hilt base fragment calls to inject CardActivationSetCvcFragment.
 */
package com.fenletra.netbank.ui.cards.activatecard.setnumber.view;

public interface CardActivationSetCvcFragment_GeneratedInjector {
  void injectCardActivationSetCvcFragment(CardActivationSetCvcFragment cardActivationSetCvcFragment);
}
