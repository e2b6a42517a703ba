/*
 * Exposes KeyModule.provide as a Factory of Boolean. create returns the shared instance from
 * InstanceHolder, which is loaded on first use. get boxes the true that provide returns.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.viewmodel;

import dagger.internal.Factory;

public final class TermsAndConditionsFullViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TermsAndConditionsFullViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TermsAndConditionsFullViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TermsAndConditionsFullViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsAndConditionsFullViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
