/*
 * Dagger factory for the key-set entry of this view model; get boxes the constant from
 * KeyModule.provide.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import dagger.internal.Factory;

public final class HomeBuyingPropertyInsightsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeBuyingPropertyInsightsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single stateless instance, created on first access through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeBuyingPropertyInsightsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HomeBuyingPropertyInsightsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeBuyingPropertyInsightsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
