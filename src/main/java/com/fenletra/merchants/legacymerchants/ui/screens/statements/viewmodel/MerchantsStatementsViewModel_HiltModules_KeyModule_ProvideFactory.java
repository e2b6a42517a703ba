/*
 * Wraps KeyModule.provide as a Dagger Boolean factory that has no state, so every create call
 * returns the same shared instance.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.statements.viewmodel;

import dagger.internal.Factory;

public final class MerchantsStatementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantsStatementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantsStatementsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on the first create call, so the single instance is made
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final MerchantsStatementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantsStatementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
