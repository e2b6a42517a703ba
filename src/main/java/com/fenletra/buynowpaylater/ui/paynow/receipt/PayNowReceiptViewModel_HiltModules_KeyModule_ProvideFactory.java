/*
 * Supplies the Boolean for KeyModule's key-set entry by delegating to KeyModule.provide. create
 * always returns one shared factory, held in a nested class so it is built on first use.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt;

import dagger.internal.Factory;

public final class PayNowReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayNowReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayNowReceiptViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE lazily and thread-safely the first time create
   * touches this class.
   */
  private static final class InstanceHolder {
    static final PayNowReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayNowReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
