/*
 * Exposes the true value from KeyModule.provide as a Dagger factory, sharing one stateless
 * instance through a lazily initialized holder class.
 */
package com.fenletra.netbank.ui.zpoonboarding.intentproducts.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntentProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IntentProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on the first create() call, so every caller gets the same
    // instance without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntentProductsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final IntentProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntentProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
