/*
 * Exposes KeyModule.provide as a Factory of Boolean, so get() always yields true. The create
 * method hands out one shared instance instead of making a new one on each call.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.viewmodel;

import dagger.internal.Factory;

public final class CardlessLostStolenBenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardlessLostStolenBenefitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardlessLostStolenBenefitsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class initialises INSTANCE the first time create() touches it, which gives lazy,
   * once-only creation without explicit locking.
   */
  private static final class InstanceHolder {
    static final CardlessLostStolenBenefitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardlessLostStolenBenefitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
