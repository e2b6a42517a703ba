/*
 * Exposes KeyModule.provide for CardlessProductSwitchBenefitsViewModel as a stateless Dagger
 * factory. create always returns the one shared instance, and both get and the static provide end
 * at KeyModule.provide, so every call yields true.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.viewmodel;

import dagger.internal.Factory;

public final class CardlessProductSwitchBenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardlessProductSwitchBenefitsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardlessProductSwitchBenefitsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CardlessProductSwitchBenefitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardlessProductSwitchBenefitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
