/*
 * Wraps KeyModule.provide as a Dagger factory of Boolean. get delegates to provide, which always
 * returns true, boxed on return. create always returns one lazily created shared factory.
 */
package com.fenletra.netbank.ui.meltatec.viewmodel;

import dagger.internal.Factory;

public final class MeltaTecPrivacyConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MeltaTecPrivacyConsentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeltaTecPrivacyConsentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MeltaTecPrivacyConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeltaTecPrivacyConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
