/*
 * Supplies the true key-set marker from OrderReceiptEverydayViewModel_HiltModules.KeyModule
 * through one shared factory instance. get() delegates to the static provide() and boxes the
 * result into a Boolean.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;

public final class OrderReceiptEverydayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderReceiptEverydayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same factory instance, which is created on first access to
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderReceiptEverydayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OrderReceiptEverydayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderReceiptEverydayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
