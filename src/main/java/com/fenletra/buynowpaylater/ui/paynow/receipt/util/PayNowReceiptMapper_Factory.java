/*
 * Creates PayNowReceiptMapper, which takes no dependencies. get builds a new mapper on every call,
 * while create returns one shared factory instance held lazily in InstanceHolder.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt.util;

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

  private static final class InstanceHolder {
    static final PayNowReceiptMapper_Factory INSTANCE = new PayNowReceiptMapper_Factory();
  }
}
