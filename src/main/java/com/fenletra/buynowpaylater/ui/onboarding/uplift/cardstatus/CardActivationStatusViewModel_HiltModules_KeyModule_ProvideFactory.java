/*
 * Supplies KeyModule's marker to Dagger as a Factory<Boolean>; get() boxes the result of
 * provide(), which delegates to KeyModule.provide() and so always yields true.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus;

import dagger.internal.Factory;

public final class CardActivationStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardActivationStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardActivationStatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class creates the single stateless factory through class initialization the first time
   * create() reads it.
   */
  private static final class InstanceHolder {
    static final CardActivationStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardActivationStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
