/*
 * Provides the key-set flag for DepositHostViewModel as a Factory. get() boxes provide(), which
 * forwards to KeyModule.provide() and is always true. create() returns a single shared instance
 * from a nested holder.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

import dagger.internal.Factory;

public final class DepositHostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DepositHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DepositHostViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DepositHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositHostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
