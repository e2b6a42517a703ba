package com.fenletra.netbank.ui.cardsettings.replacecard.view;

/**
 * Injector interface used to inject dependencies into {@code CardLostDamagedResultFragment}.
 *
 */
public interface CardLostDamagedResultFragment_GeneratedInjector {
  /**
   * Implemented by the generated component; called once per fragment from its Hilt base class
   * during attach.
   */
  void injectCardLostDamagedResultFragment(CardLostDamagedResultFragment cardLostDamagedResultFragment);
}
