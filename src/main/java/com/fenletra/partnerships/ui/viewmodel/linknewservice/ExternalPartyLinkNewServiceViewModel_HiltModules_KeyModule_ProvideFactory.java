/*
 * Supplies the Boolean value for KeyModule's map entry. create returns one shared instance held in
 * a lazily initialised holder class. get and provide both delegate to KeyModule.provide, so every
 * call returns true.
 */
package com.fenletra.partnerships.ui.viewmodel.linknewservice;

import dagger.internal.Factory;

public final class ExternalPartyLinkNewServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExternalPartyLinkNewServiceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExternalPartyLinkNewServiceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ExternalPartyLinkNewServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalPartyLinkNewServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
