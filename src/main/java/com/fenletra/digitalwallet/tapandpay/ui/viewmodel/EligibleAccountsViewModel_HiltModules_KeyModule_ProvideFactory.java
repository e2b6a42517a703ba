/*
 * Supplies the key-set marker for EligibleAccountsViewModel. get() boxes the result of
 * KeyModule.provide(), which is true. create() returns a single shared instance held in a nested
 * holder class.
 */
package com.fenletra.digitalwallet.tapandpay.ui.viewmodel;

import dagger.internal.Factory;

public final class EligibleAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EligibleAccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EligibleAccountsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading the holder is deferred until create() first runs.
   */
  private static final class InstanceHolder {
    static final EligibleAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EligibleAccountsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
