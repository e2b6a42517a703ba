/*
 * Exposes KeyModule's constant true as a Dagger Factory; get() and the static provide() both
 * delegate to KeyModule.provide().
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary;

import dagger.internal.Factory;

public final class CustomersSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomersSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance is returned, created by the holder class on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomersSummaryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CustomersSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomersSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
