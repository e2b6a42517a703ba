/*
 * Dagger factory for KeyModule.provide. get boxes the constant true, and create returns a single
 * shared instance held in a nested class.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import dagger.internal.Factory;

public final class CardLostStolenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardLostStolenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardLostStolenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized once, on first use by create, so all callers share this object.
   */
  private static final class InstanceHolder {
    static final CardLostStolenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardLostStolenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
