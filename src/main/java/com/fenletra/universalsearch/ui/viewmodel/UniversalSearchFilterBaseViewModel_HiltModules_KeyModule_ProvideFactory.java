/*
 * Dagger factory for KeyModule.provide(): get boxes the boolean it returns, and create gives out
 * one shared instance.
 */
package com.fenletra.universalsearch.ui.viewmodel;

import dagger.internal.Factory;

/**
 * A factory for {@link UniversalSearchFilterBaseViewModel_HiltModules.KeyModule#provide()}.
 */
public final class UniversalSearchFilterBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UniversalSearchFilterBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same instance, built once when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Static so callers can take the value without a factory instance.
    return UniversalSearchFilterBaseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UniversalSearchFilterBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UniversalSearchFilterBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
