/*
 * Supplies KeyModule's constant true marker to Dagger as a Factory<Boolean>. It holds no state, so
 * create returns one shared instance.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.viewmodel;

import dagger.internal.Factory;

public final class CardlessFailureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardlessFailureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardlessFailureViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building that instance until create is first called, and class
   * initialisation ensures it is built once.
   */
  private static final class InstanceHolder {
    static final CardlessFailureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardlessFailureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
