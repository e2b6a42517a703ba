/*
 * Dagger factory for KeyModule.provide. get boxes the constant true, and create hands back one
 * shared instance instead of building a new one.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import dagger.internal.Factory;

public final class CardLostDamagedResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardLostDamagedResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardLostDamagedResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized once, on first use, so every create call returns this same
   * object.
   */
  private static final class InstanceHolder {
    static final CardLostDamagedResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardLostDamagedResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
