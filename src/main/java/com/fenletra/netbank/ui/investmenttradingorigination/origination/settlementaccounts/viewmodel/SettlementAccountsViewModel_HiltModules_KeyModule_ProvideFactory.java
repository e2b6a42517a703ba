/*
 * Supplies KeyModule's constant true key-set entry as a Dagger Factory. get() and provide()
 * delegate to KeyModule.provide, and create() returns one shared instance.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.viewmodel;

import dagger.internal.Factory;

public final class SettlementAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettlementAccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettlementAccountsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE lazily and thread-safely on first access to
   * InstanceHolder.
   */
  private static final class InstanceHolder {
    static final SettlementAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettlementAccountsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
