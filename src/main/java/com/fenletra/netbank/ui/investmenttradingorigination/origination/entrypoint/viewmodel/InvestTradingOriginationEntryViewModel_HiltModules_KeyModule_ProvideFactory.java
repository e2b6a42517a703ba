/*
 * Dagger factory for KeyModule.provide that always returns true. create returns one shared
 * instance, which is built on first use by the holder-class idiom.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.viewmodel;

import dagger.internal.Factory;

public final class InvestTradingOriginationEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestTradingOriginationEntryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestTradingOriginationEntryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class is initialized only when create first reads INSTANCE, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final InvestTradingOriginationEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestTradingOriginationEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
