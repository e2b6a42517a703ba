/*
 * Exposes KeyModule.provide for KeyCardViewModel as a Factory<Boolean> whose get always returns
 * true.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel;

import dagger.internal.Factory;

public final class KeyCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KeyCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KeyCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single shared instance only when create first reads it, through
   * class initialization.
   */
  private static final class InstanceHolder {
    static final KeyCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeyCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
