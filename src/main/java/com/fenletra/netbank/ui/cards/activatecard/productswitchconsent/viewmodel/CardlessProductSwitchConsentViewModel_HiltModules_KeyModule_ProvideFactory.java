/*
 * Dagger factory for KeyModule.provide that exposes its constant true as a boxed Boolean through
 * one shared instance.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.viewmodel;

import dagger.internal.Factory;

public final class CardlessProductSwitchConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardlessProductSwitchConsentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same instance every time, because the holder class defers its creation until
    // create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardlessProductSwitchConsentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CardlessProductSwitchConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardlessProductSwitchConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
