/*
 * Dagger factory for KeyModule.provide: get() and the static provide() both delegate to the module
 * method, so each returns true. create() returns one shared instance from a nested holder class.
 */
package com.fenletra.smartaccess.ui.viewmodel;

import dagger.internal.Factory;

public final class TransactionAccountProxyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionAccountProxyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionAccountProxyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder, and with it INSTANCE, the first time create() reaches it, and
   * that initialisation runs only once.
   */
  private static final class InstanceHolder {
    static final TransactionAccountProxyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionAccountProxyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
