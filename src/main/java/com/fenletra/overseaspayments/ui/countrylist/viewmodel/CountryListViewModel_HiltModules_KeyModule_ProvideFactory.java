/*
 * Exposes KeyModule's constant true as a Dagger factory. The factory holds no state, so one shared
 * instance serves every caller.
 */
package com.fenletra.overseaspayments.ui.countrylist.viewmodel;

import dagger.internal.Factory;

public final class CountryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountryListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily, on the first create call, through the holder-class idiom.
     */
    static final CountryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
