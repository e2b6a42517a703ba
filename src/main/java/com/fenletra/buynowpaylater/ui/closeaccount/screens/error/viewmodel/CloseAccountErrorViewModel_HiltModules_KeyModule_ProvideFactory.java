/*
 * Exposes KeyModule.provide as a Factory of Boolean. provide has no inputs and always returns
 * true, so one shared instance is reused for every caller.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.error.viewmodel;

import dagger.internal.Factory;

public final class CloseAccountErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloseAccountErrorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloseAccountErrorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create call, through JVM class initialization of the holder.
     */
    static final CloseAccountErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseAccountErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
