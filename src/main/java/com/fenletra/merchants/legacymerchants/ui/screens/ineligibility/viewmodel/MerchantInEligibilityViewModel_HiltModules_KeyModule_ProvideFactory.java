/*
 * Exposes KeyModule.provide as a Boolean factory. get() boxes the result of the static provide(),
 * which delegates straight to the module. create() returns one shared instance from a nested
 * holder class, created on first use; sharing works because the factory keeps no state.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.viewmodel;

import dagger.internal.Factory;

public final class MerchantInEligibilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantInEligibilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantInEligibilityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MerchantInEligibilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantInEligibilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
