/*
 * Wraps KeyModule.provide as a Dagger factory returning true, with a single shared stateless
 * instance held in a lazily loaded holder class.
 */
package com.fenletra.netbank.ui.zpoonboarding.migrantredirect.view;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigrantRedirectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MigrantRedirectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first create() call, after which every caller
    // receives the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MigrantRedirectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MigrantRedirectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MigrantRedirectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
