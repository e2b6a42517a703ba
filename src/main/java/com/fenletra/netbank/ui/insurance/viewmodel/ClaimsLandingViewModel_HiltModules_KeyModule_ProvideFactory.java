/*
 * Dagger factory for the ClaimsLandingViewModel KeyModule entry. create always returns the single
 * instance held by InstanceHolder. get and provide both forward to KeyModule.provide, so the value
 * is always true.
 */
package com.fenletra.netbank.ui.insurance.viewmodel;

import dagger.internal.Factory;

public final class ClaimsLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClaimsLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClaimsLandingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ClaimsLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClaimsLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
