/*
 * Hook through which a generated Hilt component injects dependencies into a result fragment.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenresult.view;

public interface CardlessLostStolenResultFragment_GeneratedInjector {
  void injectCardlessLostStolenResultFragment(CardlessLostStolenResultFragment cardlessLostStolenResultFragment);
}
