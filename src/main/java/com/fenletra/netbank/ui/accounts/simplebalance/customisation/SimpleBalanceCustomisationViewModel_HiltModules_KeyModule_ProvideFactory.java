/*
 * Dagger factory for the constant true from KeyModule.provide, which get returns boxed as a
 * Boolean. create hands out one shared instance from InstanceHolder, and the JVM initialises that
 * nested class, and with it the instance, safely across threads on first use.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation;

import dagger.internal.Factory;

public final class SimpleBalanceCustomisationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SimpleBalanceCustomisationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SimpleBalanceCustomisationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SimpleBalanceCustomisationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimpleBalanceCustomisationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
