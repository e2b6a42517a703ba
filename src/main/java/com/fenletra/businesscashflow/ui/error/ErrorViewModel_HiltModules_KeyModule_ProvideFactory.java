/*
 * Wraps KeyModule.provide as a factory for the error view model's key set entry, and create
 * returns the one instance held by InstanceHolder, built on first use.
 */
package com.fenletra.businesscashflow.ui.error;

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

  private static final class InstanceHolder {
    static final ErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
