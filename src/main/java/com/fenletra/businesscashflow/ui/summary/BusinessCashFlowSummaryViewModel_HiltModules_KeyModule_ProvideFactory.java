/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean: create hands out one shared instance,
 * and get boxes the constant result of provide.
 */
package com.fenletra.businesscashflow.ui.summary;

import dagger.internal.Factory;

public final class BusinessCashFlowSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusinessCashFlowSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessCashFlowSummaryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on first access to INSTANCE, giving a lazily created single
   * instance whose setup the JVM makes thread-safe.
   */
  private static final class InstanceHolder {
    static final BusinessCashFlowSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessCashFlowSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
