package com.fenletra.buynowpaylater.business.paynow.receipt;

import Wc.d_2;

public final class PayNowReceiptMapper_Factory implements d_2<PayNowReceiptMapper> {
  @Override
  public PayNowReceiptMapper get() {
    return newInstance();
  }

  /**
   * Returns the one lazily created factory instance held by InstanceHolder.
   */
  public static PayNowReceiptMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a new mapper; the shared singleton is the factory, not the mapper.
   */
  public static PayNowReceiptMapper newInstance() {
    return new PayNowReceiptMapper();
  }

  private static final class InstanceHolder {
    static final PayNowReceiptMapper_Factory INSTANCE = new PayNowReceiptMapper_Factory();
  }
}
