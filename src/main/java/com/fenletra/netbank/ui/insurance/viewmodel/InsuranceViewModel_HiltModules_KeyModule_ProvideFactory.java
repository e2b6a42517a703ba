/*
 * Dagger factory for the InsuranceViewModel KeyModule entry. One shared instance comes from
 * InstanceHolder via create. get boxes provide, which forwards to KeyModule.provide and returns
 * true.
 */
package com.fenletra.netbank.ui.insurance.viewmodel;

import dagger.internal.Factory;

public final class InsuranceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InsuranceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InsuranceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InsuranceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
