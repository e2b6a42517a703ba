/*
 * Exposes KeyModule.provide as a Factory of Boolean. Since provide takes no inputs and always
 * returns true, one shared stateless instance is handed to every caller.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.viewmodel;

import dagger.internal.Factory;

public final class CloseAccountReasonsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloseAccountReasonsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloseAccountReasonsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first create call, because the JVM initializes the holder class only
     * once.
     */
    static final CloseAccountReasonsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloseAccountReasonsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
