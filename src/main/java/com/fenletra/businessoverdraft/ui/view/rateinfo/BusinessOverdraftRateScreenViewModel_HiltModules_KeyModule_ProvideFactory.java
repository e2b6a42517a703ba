/*
 * Serves the rate-screen ViewModel's key-set flag to Dagger. Both get and provide forward to
 * KeyModule.provide, which returns true, and create returns a single shared factory built lazily.
 */
package com.fenletra.businessoverdraft.ui.view.rateinfo;

import dagger.internal.Factory;

public final class BusinessOverdraftRateScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to a Boolean to meet the generic Factory contract.
    return provide();
  }

  public static BusinessOverdraftRateScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessOverdraftRateScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BusinessOverdraftRateScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessOverdraftRateScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
