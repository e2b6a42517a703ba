/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>, so the key-set entry for
 * ManageCreditCardLimitViewModel can be requested through a provider. Both get and provide return
 * true.
 */
package com.fenletra.managecreditcard.limit.ui.api.viewmodel;

import dagger.internal.Factory;

public final class ManageCreditCardLimitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageCreditCardLimitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single stateless instance on first use, and every call returns
    // it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageCreditCardLimitViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ManageCreditCardLimitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageCreditCardLimitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
