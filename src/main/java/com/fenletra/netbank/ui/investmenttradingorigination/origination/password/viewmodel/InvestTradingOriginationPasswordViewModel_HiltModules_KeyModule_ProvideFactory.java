/*
 * Supplies KeyModule's constant true key-set entry as a Dagger Factory. get() and the static
 * provide() both delegate to KeyModule.provide, and create() returns one shared instance.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.viewmodel;

import dagger.internal.Factory;

public final class InvestTradingOriginationPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestTradingOriginationPasswordViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestTradingOriginationPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE lazily and thread-safely on first access. One
   * instance is enough because the factory has no state.
   */
  private static final class InstanceHolder {
    static final InvestTradingOriginationPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestTradingOriginationPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
