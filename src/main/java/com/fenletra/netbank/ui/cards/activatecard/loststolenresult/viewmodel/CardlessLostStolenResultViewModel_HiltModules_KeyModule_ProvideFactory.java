/*
 * Supplies KeyModule's true key-set value as a Dagger factory, shared through a single instance.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenresult.viewmodel;

import dagger.internal.Factory;

public final class CardlessLostStolenResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardlessLostStolenResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the instance is created on the first
    // create() call and every later call returns the same one.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardlessLostStolenResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CardlessLostStolenResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardlessLostStolenResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
