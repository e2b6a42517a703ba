/*
 * Supplies the Boolean from KeyModule.provide, which always returns true, boxed by get. Because it
 * has no inputs, create always returns one shared instance.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.eligibility;

import dagger.internal.Factory;

public final class MerchantsEligibilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantsEligibilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantsEligibilityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised when create first reads INSTANCE, so the single factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final MerchantsEligibilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantsEligibilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
