/*
 * Supplies KeyModule's true key-set value as a Dagger factory that is shared through one instance.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationbenefits.viewmodel;

import dagger.internal.Factory;

public final class CardlessNewOriginationBenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardlessNewOriginationBenefitsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Class initialization of the holder creates the instance on the first create() call, and
    // every later call returns that same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardlessNewOriginationBenefitsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CardlessNewOriginationBenefitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardlessNewOriginationBenefitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
