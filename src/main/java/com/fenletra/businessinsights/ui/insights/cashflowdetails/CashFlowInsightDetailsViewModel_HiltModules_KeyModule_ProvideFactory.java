/*
 * Supplies KeyModule's key-set value as a Factory. create returns one shared instance held in
 * InstanceHolder, and get boxes the result of provide(), which delegates to KeyModule.provide.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashFlowInsightDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashFlowInsightDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CashFlowInsightDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded on first create(), so the singleton is built lazily without
     * locking.
     */
    static final CashFlowInsightDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashFlowInsightDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
