/*
 * Shared, stateless Dagger factory for the add cards view model's key-set entry; get() boxes the
 * true returned by KeyModule.provide().
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

import dagger.internal.Factory;

public final class AddCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddCardsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the single instance when create() is first called.
   */
  private static final class InstanceHolder {
    static final AddCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
