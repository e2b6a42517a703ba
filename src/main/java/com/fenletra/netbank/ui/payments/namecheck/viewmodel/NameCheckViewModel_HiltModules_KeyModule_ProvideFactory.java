/*
 * Factory for KeyModule's key-set entry. get() forwards to KeyModule.provide(), so it always
 * yields true.
 */
package com.fenletra.netbank.ui.payments.namecheck.viewmodel;

import dagger.internal.Factory;

public final class NameCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NameCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NameCheckViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the single shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    static final NameCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NameCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
