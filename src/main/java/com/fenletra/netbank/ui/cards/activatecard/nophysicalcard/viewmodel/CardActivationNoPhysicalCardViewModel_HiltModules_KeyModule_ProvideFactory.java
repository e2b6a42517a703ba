/*
 * Supplies the key-set entry for CardActivationNoPhysicalCardViewModel as a Dagger factory with
 * one shared instance. get boxes the result of provide, which forwards to KeyModule.provide and so
 * always yields true.
 */
package com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.viewmodel;

import dagger.internal.Factory;

public final class CardActivationNoPhysicalCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardActivationNoPhysicalCardViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardActivationNoPhysicalCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create first reads it.
   */
  private static final class InstanceHolder {
    static final CardActivationNoPhysicalCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardActivationNoPhysicalCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
