/*
 * Dagger factory for KeyModule's marker value, returning the result of provide boxed as a Boolean.
 * It keeps no state, so create hands out one shared instance from a lazily loaded holder class.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.viewmodel;

import dagger.internal.Factory;

public final class CardlessLostStolenConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardlessLostStolenConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialized on first access under class-loading rules, so every caller
    // gets the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardlessLostStolenConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CardlessLostStolenConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardlessLostStolenConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
