/*
 * Supplies KeyModule's boolean to Dagger through one shared factory instance. create() returns the
 * holder's instance, and get() boxes the always-true value from KeyModule.provide().
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;

public final class CommSecTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommSecTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the instance is created lazily and only
    // once. JVM class initialization keeps that creation race-free.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommSecTransactionDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CommSecTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommSecTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
