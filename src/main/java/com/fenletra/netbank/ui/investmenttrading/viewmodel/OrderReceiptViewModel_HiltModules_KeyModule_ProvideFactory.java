/*
 * Supplies the true marker from OrderReceiptViewModel_HiltModules.KeyModule through one shared
 * factory instance. get() boxes the static provide() result into a Boolean.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;

public final class OrderReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderReceiptViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once, on first access, so create() always returns this
     * instance.
     */
    static final OrderReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
