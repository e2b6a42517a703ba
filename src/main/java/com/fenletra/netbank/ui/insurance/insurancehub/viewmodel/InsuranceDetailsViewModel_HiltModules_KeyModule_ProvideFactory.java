/*
 * Dagger factory for the KeyModule Boolean map entry. create returns one shared instance from
 * InstanceHolder. get boxes the result of provide, which delegates to KeyModule.provide and so
 * always returns true.
 */
package com.fenletra.netbank.ui.insurance.insurancehub.viewmodel;

import dagger.internal.Factory;

public final class InsuranceDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InsuranceDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InsuranceDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InsuranceDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
