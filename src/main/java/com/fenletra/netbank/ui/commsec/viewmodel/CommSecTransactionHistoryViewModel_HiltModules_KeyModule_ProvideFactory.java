/*
 * Presents the key-module marker as a Dagger factory. create hands out one shared instance, and
 * get boxes the value from KeyModule.provide, which is always true.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;

public final class CommSecTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommSecTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommSecTransactionHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building the instance until create first runs, and JVM class initialization
   * makes that happen exactly once.
   */
  private static final class InstanceHolder {
    static final CommSecTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommSecTransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
