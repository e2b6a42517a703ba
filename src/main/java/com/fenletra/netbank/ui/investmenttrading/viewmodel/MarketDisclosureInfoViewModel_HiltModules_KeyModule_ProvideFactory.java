/*
 * Shared, stateless factory for the KeyModule entry of MarketDisclosureInfoViewModel; get() and
 * provide() both return true through KeyModule.provide.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;

public final class MarketDisclosureInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketDisclosureInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketDisclosureInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily created singleton: class loading runs once, on the first create(), which makes the JVM
   * set INSTANCE in a thread-safe way.
   */
  private static final class InstanceHolder {
    static final MarketDisclosureInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketDisclosureInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
