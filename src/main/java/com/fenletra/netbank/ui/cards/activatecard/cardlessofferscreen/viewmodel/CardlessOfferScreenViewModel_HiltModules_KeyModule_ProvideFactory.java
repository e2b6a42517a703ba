/*
 * Dagger factory for KeyModule's boolean entry. create hands out one shared instance, and get
 * delegates to KeyModule.provide.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.viewmodel;

import dagger.internal.Factory;

public final class CardlessOfferScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardlessOfferScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardlessOfferScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom that delays building INSTANCE until create first runs. The JVM initializes it
   * only once, even when calls arrive concurrently.
   */
  private static final class InstanceHolder {
    static final CardlessOfferScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardlessOfferScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
