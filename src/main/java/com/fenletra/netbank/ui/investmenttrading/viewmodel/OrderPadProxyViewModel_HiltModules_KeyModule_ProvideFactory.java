/*
 * Supplies the constant true from OrderPadProxyViewModel_HiltModules.KeyModule through one shared
 * factory instance. get() boxes the result of the static provide() into a Boolean.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;

public final class OrderPadProxyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderPadProxyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call. The JVM initializes InstanceHolder once, on its
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderPadProxyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OrderPadProxyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderPadProxyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
