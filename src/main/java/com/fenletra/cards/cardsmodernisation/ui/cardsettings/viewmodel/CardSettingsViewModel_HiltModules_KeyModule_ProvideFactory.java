/*
 * Exposes KeyModule's provide method as a Dagger factory of Boolean. get delegates to provide,
 * which always yields true, and create returns one shared instance that InstanceHolder builds
 * lazily.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.viewmodel;

import dagger.internal.Factory;

public final class CardSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed to Boolean.
    return provide();
  }

  public static CardSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CardSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
