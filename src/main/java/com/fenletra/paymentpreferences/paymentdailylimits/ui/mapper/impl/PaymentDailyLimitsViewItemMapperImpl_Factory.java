/*
 * Builds PaymentDailyLimitsViewItemMapperImpl instances, which need no dependencies, so every
 * get() just calls the no-argument constructor.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.mapper.impl;

import dagger.internal.Factory;

public final class PaymentDailyLimitsViewItemMapperImpl_Factory implements Factory<PaymentDailyLimitsViewItemMapperImpl> {
  @Override
  public PaymentDailyLimitsViewItemMapperImpl get() {
    return newInstance();
  }

  public static PaymentDailyLimitsViewItemMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentDailyLimitsViewItemMapperImpl newInstance() {
    return new PaymentDailyLimitsViewItemMapperImpl();
  }

  /**
   * The JVM creates INSTANCE on the first create() call, and every later call returns that same
   * factory.
   */
  private static final class InstanceHolder {
    static final PaymentDailyLimitsViewItemMapperImpl_Factory INSTANCE = new PaymentDailyLimitsViewItemMapperImpl_Factory();
  }
}
