/*
 * Supplies a new PayNowReceiptMapper on every get call through Dagger's Factory interface.
 */
package com.fenletra.buynowpaylater.business.paynow.receipt;

import dagger.internal.Factory;

public final class PayNowReceiptMapper_Factory implements Factory<PayNowReceiptMapper> {
  @Override
  public PayNowReceiptMapper get() {
    return newInstance();
  }

  public static PayNowReceiptMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayNowReceiptMapper newInstance() {
    return new PayNowReceiptMapper();
  }

  /**
   * The single shared factory is created when create first touches this holder, and class
   * initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    static final PayNowReceiptMapper_Factory INSTANCE = new PayNowReceiptMapper_Factory();
  }
}
