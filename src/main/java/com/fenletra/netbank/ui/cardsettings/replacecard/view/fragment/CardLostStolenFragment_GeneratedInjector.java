package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

/**
 * Injector interface used to inject dependencies into {@code CardLostStolenFragment}.
 *
 */
public interface CardLostStolenFragment_GeneratedInjector {
  /**
   * Implemented by the generated component and called from the Hilt base class on first attach.
   */
  void injectCardLostStolenFragment(CardLostStolenFragment cardLostStolenFragment);
}
