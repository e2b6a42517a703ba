/*
 * Dagger factory for KeyModule's key-set entry: get() and provide() both delegate to
 * KeyModule.provide(), which returns true.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.viewmodel;

import dagger.internal.Factory;

public final class CardActivationResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardActivationResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardActivationResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises INSTANCE only when create() first touches this holder, and class
   * initialisation makes that single instance thread-safe.
   */
  private static final class InstanceHolder {
    static final CardActivationResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardActivationResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
