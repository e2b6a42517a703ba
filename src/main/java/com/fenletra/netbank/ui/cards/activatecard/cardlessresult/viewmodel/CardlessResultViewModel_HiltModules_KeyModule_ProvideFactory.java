/*
 * Exposes KeyModule.provide as a Factory of Boolean, and its get() always yields true. The create
 * method returns one shared instance held in a nested holder class.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel;

import dagger.internal.Factory;

public final class CardlessResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardlessResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardlessResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds INSTANCE on first access to create(), and class initialisation makes
   * that creation lazy and free of explicit locking.
   */
  private static final class InstanceHolder {
    static final CardlessResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardlessResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
