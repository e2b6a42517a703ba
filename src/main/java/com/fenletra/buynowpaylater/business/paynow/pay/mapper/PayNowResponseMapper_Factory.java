/*
 * Supplies a new PayNowResponseMapper on every get call through Dagger's Factory interface.
 */
package com.fenletra.buynowpaylater.business.paynow.pay.mapper;

import dagger.internal.Factory;

public final class PayNowResponseMapper_Factory implements Factory<PayNowResponseMapper> {
  @Override
  public PayNowResponseMapper get() {
    return newInstance();
  }

  public static PayNowResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayNowResponseMapper newInstance() {
    return new PayNowResponseMapper();
  }

  /**
   * The single shared factory is created when create first touches this holder, and class
   * initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    static final PayNowResponseMapper_Factory INSTANCE = new PayNowResponseMapper_Factory();
  }
}
