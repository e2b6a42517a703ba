/*
 * Supplies KeyModule's boolean to Dagger through one shared factory instance. create() returns the
 * holder's instance, and get() boxes the always-true result of KeyModule.provide().
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;

public final class CommSecPortfolioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommSecPortfolioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so the instance is created lazily and only
    // once. JVM class initialization keeps that creation race-free.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommSecPortfolioViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CommSecPortfolioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommSecPortfolioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
