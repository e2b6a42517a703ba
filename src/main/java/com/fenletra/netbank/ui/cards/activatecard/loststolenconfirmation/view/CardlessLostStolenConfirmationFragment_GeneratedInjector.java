/*
 * Hook through which a generated Hilt component injects dependencies into a given confirmation
 * fragment.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.view;

public interface CardlessLostStolenConfirmationFragment_GeneratedInjector {
  void injectCardlessLostStolenConfirmationFragment(
      CardlessLostStolenConfirmationFragment cardlessLostStolenConfirmationFragment);
}
