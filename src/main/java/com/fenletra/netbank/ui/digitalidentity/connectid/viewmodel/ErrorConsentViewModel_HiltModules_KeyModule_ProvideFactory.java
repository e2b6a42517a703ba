/*
 * Supplies, as a Dagger Factory, the boolean from
 * ErrorConsentViewModel_HiltModules.KeyModule.provide; get simply delegates to the static provide.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

import dagger.internal.Factory;

public final class ErrorConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ErrorConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so a single instance from the lazily loaded holder serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ErrorConsentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ErrorConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ErrorConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
