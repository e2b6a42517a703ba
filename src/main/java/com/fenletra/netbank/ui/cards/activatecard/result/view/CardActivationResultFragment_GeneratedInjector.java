/*
 * Declares the injection hook that the fragment's component implements.
 * Hilt_CardActivationResultFragment.inject() casts its component to this type and calls it.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.view;

public interface CardActivationResultFragment_GeneratedInjector {
  void injectCardActivationResultFragment(CardActivationResultFragment cardActivationResultFragment);
}
