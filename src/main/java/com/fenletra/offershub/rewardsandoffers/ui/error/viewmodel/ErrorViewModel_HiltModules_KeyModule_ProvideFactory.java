/*
 * Supplies the key-set marker for ErrorViewModel through one shared factory object. create returns
 * the InstanceHolder singleton, which is built on first access. get and the static provide both
 * end in KeyModule.provide, so they return true.
 */
package com.fenletra.offershub.rewardsandoffers.ui.error.viewmodel;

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
