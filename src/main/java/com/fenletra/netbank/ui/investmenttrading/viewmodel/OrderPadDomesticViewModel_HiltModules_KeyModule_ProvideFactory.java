/*
 * One shared factory for OrderPadDomesticViewModel's KeyModule entry; it holds no state and always
 * produces true by delegating to KeyModule.provide.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;

public final class OrderPadDomesticViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderPadDomesticViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderPadDomesticViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class first loads, which happens on the first create()
   * call, and the same instance is returned from then on.
   */
  private static final class InstanceHolder {
    static final OrderPadDomesticViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderPadDomesticViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
