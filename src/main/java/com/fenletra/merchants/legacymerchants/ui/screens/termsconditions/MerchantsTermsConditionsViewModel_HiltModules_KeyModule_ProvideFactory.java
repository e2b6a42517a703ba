/*
 * Supplies KeyModule's Boolean key-set entry as a Dagger Factory, shared through one instance held
 * by a nested class.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.termsconditions;

import dagger.internal.Factory;

public final class MerchantsTermsConditionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantsTermsConditionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on the first call to create, so the single factory is built
    // lazily and only once per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantsTermsConditionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MerchantsTermsConditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantsTermsConditionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
