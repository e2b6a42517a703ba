package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

/**
 * Injector interface used to inject dependencies into {@code CardDamagedMvvmFragment}.
 *
 */
public interface CardDamagedMvvmFragment_GeneratedInjector {
  /**
   * Implemented by the generated component and called from the Hilt base class on first attach.
   */
  void injectCardDamagedMvvmFragment(CardDamagedMvvmFragment cardDamagedMvvmFragment);
}
