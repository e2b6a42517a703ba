/*
 * Wraps KeyModule's provide method as a Dagger factory of Boolean. get forwards to provide, which
 * always returns true, and create hands out a single instance that the holder class creates
 * lazily.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardvisual.viewmodel;

import dagger.internal.Factory;

public final class CardVisualViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the boxed form of the primitive true.
    return provide();
  }

  public static CardVisualViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardVisualViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CardVisualViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardVisualViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
