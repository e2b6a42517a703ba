/*
 * Wraps KeyModule.provide() as a Dagger factory for the key-set entry. Because the value never
 * changes, create() returns one shared instance kept in a holder class that is loaded only on
 * first use.
 */
package com.fenletra.businessinsights.ui.insights.availablefunds;

import dagger.internal.Factory;

public final class MyBusinessAvailableFundsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyBusinessAvailableFundsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyBusinessAvailableFundsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyBusinessAvailableFundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyBusinessAvailableFundsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
