/*
 * Factory for the key-set entry: get and provide both return the module's constant true, and
 * create always returns one shared instance.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.viewmodel;

import dagger.internal.Factory;

public final class CardlessNewOriginationConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardlessNewOriginationConsentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardlessNewOriginationConsentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized, and the instance built, only when create first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    static final CardlessNewOriginationConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardlessNewOriginationConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
