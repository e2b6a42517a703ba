/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance
 * held in a nested class that is loaded on first use. get delegates to provide, so every call
 * yields true.
 */
package com.fenletra.netbank.ui.essentialsuper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsolidateInterceptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsolidateInterceptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsolidateInterceptViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Class initialisation runs once, so concurrent first calls to create share this instance
     * without any lock.
     */
    static final ConsolidateInterceptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsolidateInterceptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
