/*
 * Dagger factory for KeyModule.provide. get boxes the constant true, and create always returns the
 * same shared instance.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import dagger.internal.Factory;

public final class CardDamagedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardDamagedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardDamagedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization runs once, so every create call gets this same object.
   */
  private static final class InstanceHolder {
    static final CardDamagedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardDamagedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
