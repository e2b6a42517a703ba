package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

/**
 * Injector interface used to inject dependencies into {@code CardLostStolenMvvmFragment}.
 *
 */
public interface CardLostStolenMvvmFragment_GeneratedInjector {
  /**
   * Implemented by the generated component and called on first attach.
   */
  void injectCardLostStolenMvvmFragment(CardLostStolenMvvmFragment cardLostStolenMvvmFragment);
}
