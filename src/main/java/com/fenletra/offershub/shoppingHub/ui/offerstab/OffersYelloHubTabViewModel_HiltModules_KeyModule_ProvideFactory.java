/*
 * Dagger factory for the KeyModule entry: get() boxes the constant true from KeyModule.provide().
 * create() hands out one instance, which a nested holder class builds when the JVM first
 * initializes it.
 */
package com.fenletra.offershub.shoppinghub.ui.offerstab;

import dagger.internal.Factory;

public final class OffersYelloHubTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OffersYelloHubTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OffersYelloHubTabViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OffersYelloHubTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OffersYelloHubTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
