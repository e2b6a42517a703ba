/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>, and both get() and the static provide()
 * delegate to it, so every call yields true. The factory has no state, so create() hands out one
 * shared instance from InstanceHolder, which the JVM initializes lazily and thread-safely on first
 * access.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard;

import dagger.internal.Factory;

public final class CashFlowDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashFlowDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CashFlowDashboardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CashFlowDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashFlowDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
