/*
 * Supplies the KeyModule marker as a Boolean through one shared factory instance. create() returns
 * a holder-initialised singleton, and get() boxes the true returned by KeyModule.provide().
 */
package com.fenletra.netbank.ui.cards.activatecard.setpin.viewmodel;

import dagger.internal.Factory;

public final class CardActivationSetPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardActivationSetPinViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardActivationSetPinViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating INSTANCE until create() first touches it, and JVM class
   * initialisation ensures it is created once.
   */
  private static final class InstanceHolder {
    static final CardActivationSetPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardActivationSetPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
