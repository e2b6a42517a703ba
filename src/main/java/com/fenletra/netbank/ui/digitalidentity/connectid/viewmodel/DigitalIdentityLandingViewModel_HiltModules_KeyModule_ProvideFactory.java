/*
 * Supplies, as a Dagger Factory, the boolean that
 * DigitalIdentityLandingViewModel_HiltModules.KeyModule.provide returns; get delegates to the
 * static provide, and the factory keeps no state.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

import dagger.internal.Factory;

public final class DigitalIdentityLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DigitalIdentityLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so one instance is built lazily and every create
    // call shares it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DigitalIdentityLandingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DigitalIdentityLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalIdentityLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
