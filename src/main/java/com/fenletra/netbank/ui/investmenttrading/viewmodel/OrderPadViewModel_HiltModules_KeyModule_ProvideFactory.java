/*
 * Supplies the constant true from OrderPadViewModel_HiltModules.KeyModule through a single shared
 * factory. get() boxes the result of provide() into a Boolean.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;

public final class OrderPadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderPadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call, because InstanceHolder is initialized only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderPadViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OrderPadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderPadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
