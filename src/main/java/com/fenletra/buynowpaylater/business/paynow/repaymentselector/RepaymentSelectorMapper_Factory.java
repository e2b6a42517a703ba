/*
 * Supplies a new RepaymentSelectorMapper on every get call through Dagger's Factory interface.
 */
package com.fenletra.buynowpaylater.business.paynow.repaymentselector;

import dagger.internal.Factory;

public final class RepaymentSelectorMapper_Factory implements Factory<RepaymentSelectorMapper> {
  @Override
  public RepaymentSelectorMapper get() {
    return newInstance();
  }

  public static RepaymentSelectorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepaymentSelectorMapper newInstance() {
    return new RepaymentSelectorMapper();
  }

  /**
   * The single shared factory is created when create first touches this holder, and class
   * initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    static final RepaymentSelectorMapper_Factory INSTANCE = new RepaymentSelectorMapper_Factory();
  }
}
