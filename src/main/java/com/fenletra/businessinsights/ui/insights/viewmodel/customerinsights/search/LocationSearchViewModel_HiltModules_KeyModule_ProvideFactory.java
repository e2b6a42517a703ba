/*
 * Exposes KeyModule's constant true as a Dagger Factory; get() and provide() both delegate to
 * KeyModule.provide().
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search;

import dagger.internal.Factory;

public final class LocationSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so a single instance is shared, built by the holder class on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LocationSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
