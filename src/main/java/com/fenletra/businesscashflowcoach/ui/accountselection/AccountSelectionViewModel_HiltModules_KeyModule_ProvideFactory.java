/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean. get and the static provide both
 * delegate to it, and create returns one shared instance, since the factory holds no state.
 */
package com.fenletra.businesscashflowcoach.ui.accountselection;

import dagger.internal.Factory;

public final class AccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder the first time create touches it, so the single instance is built
   * lazily without extra locking.
   */
  private static final class InstanceHolder {
    static final AccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
