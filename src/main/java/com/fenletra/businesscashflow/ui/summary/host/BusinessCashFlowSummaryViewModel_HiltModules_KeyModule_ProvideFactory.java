/*
 * Supplies the KeyModule's constant as a Dagger Factory<Boolean>. create() returns one shared
 * instance held in a nested class, and get() boxes the value from provide(), which delegates to
 * KeyModule.provide().
 */
package com.fenletra.businesscashflow.ui.summary.host;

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
   * The holder class is loaded only when INSTANCE is first read, which gives lazy, thread-safe
   * creation without locking.
   */
  private static final class InstanceHolder {
    static final BusinessCashFlowSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessCashFlowSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
