/*
 * Wraps CountrySelectionViewModel_HiltModules.KeyModule.provide as a Factory<Boolean> for Dagger;
 * get and the static provide both return its result, and create always hands back the same
 * instance.
 */
package com.fenletra.customercrs.ui.countryselection.viewmodel;

import dagger.internal.Factory;

public final class CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountrySelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create call, so no
     * synchronisation is written here.
     */
    static final CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
