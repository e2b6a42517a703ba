/*
 * Dagger factory for the KeyModule set entry. It hands out one shared instance, created lazily by
 * its holder class, and its get() boxes the value that KeyModule.provide() returns.
 */
package com.fenletra.offershub.shoppinghub.ui.error.viewmodel;

import dagger.internal.Factory;

public final class ErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ErrorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE on the first call to create(), and does so
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final ErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
