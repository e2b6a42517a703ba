/*
 * Supplies, as a Dagger Factory, the boolean from
 * UserConsentViewModel_HiltModules.KeyModule.provide; get just delegates to the static provide.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

import dagger.internal.Factory;

public final class UserConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so the lazily loaded holder builds one instance, and every caller receives it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserConsentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UserConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
