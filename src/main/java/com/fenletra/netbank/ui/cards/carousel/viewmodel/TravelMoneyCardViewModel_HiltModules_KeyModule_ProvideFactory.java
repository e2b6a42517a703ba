/*
 * Hands out, as a Dagger Factory of Boolean, whatever
 * TravelMoneyCardViewModel_HiltModules.KeyModule.provide returns; get and the static provide both
 * just delegate to it.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel;

import dagger.internal.Factory;

public final class TravelMoneyCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same instance, which is created when InstanceHolder is first
   * initialized.
   */
  public static TravelMoneyCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TravelMoneyCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TravelMoneyCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelMoneyCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
