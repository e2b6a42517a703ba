package com.fenletra.netbank.ui.cardsettings.replacecard.view;

/**
 * Injector interface used to inject dependencies into {@code CreditLostStolenAwarenessFragment}.
 *
 */
public interface CreditLostStolenAwarenessFragment_GeneratedInjector {
  /**
   * Implemented by the generated component and called from the Hilt base class on first attach.
   */
  void injectCreditLostStolenAwarenessFragment(
      CreditLostStolenAwarenessFragment creditLostStolenAwarenessFragment);
}
