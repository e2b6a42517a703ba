/*
 * Dagger factory for the KeyModule entry: get() boxes the always-true result of
 * KeyModule.provide(). create() returns one shared instance from a holder class, which the JVM
 * initializes on first access, so every create() call gets that same object.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.viewmodel;

import dagger.internal.Factory;

public final class ShoppingHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShoppingHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShoppingHubViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ShoppingHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
