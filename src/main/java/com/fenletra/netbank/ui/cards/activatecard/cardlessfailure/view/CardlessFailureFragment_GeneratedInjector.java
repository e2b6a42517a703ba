/*
 * Declares the hook that a Dagger component implements to inject dependencies into a
 * CardlessFailureFragment.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.view;

public interface CardlessFailureFragment_GeneratedInjector {
	public void injectCardlessFailureFragment(CardlessFailureFragment unsafeCasts);
}
