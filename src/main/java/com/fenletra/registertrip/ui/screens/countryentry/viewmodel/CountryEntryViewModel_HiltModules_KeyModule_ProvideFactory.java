/*
 * Exposes KeyModule's key-set marker as a Dagger factory. get boxes the result of provide, which
 * delegates to KeyModule.provide, and create returns one shared, stateless instance.
 */
package com.fenletra.registertrip.ui.screens.countryentry.viewmodel;

import dagger.internal.Factory;

public final class CountryEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountryEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountryEntryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CountryEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
