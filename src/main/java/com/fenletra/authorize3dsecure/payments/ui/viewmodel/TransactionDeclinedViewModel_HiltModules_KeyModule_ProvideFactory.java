/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() returns one shared instance
 * held in a lazily loaded holder class, and get() boxes the boolean that provide() returns from
 * KeyModule, which is always true.
 */
package com.fenletra.authorize3dsecure.payments.ui.viewmodel;

import dagger.internal.Factory;

public final class TransactionDeclinedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to fit Factory<Boolean>.
    return provide();
  }

  public static TransactionDeclinedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionDeclinedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TransactionDeclinedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionDeclinedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
