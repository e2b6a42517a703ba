/*
 * Creates PaymentDailyLimitsMapperImpl with its no-argument constructor. create hands back the
 * single factory held in InstanceHolder, yet each get still returns a new mapper rather than a
 * cached one.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.business.mapper.impl;

import dagger.internal.Factory;

public final class PaymentDailyLimitsMapperImpl_Factory implements Factory<PaymentDailyLimitsMapperImpl> {
  @Override
  public PaymentDailyLimitsMapperImpl get() {
    return newInstance();
  }

  public static PaymentDailyLimitsMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentDailyLimitsMapperImpl newInstance() {
    return new PaymentDailyLimitsMapperImpl();
  }

  private static final class InstanceHolder {
    static final PaymentDailyLimitsMapperImpl_Factory INSTANCE = new PaymentDailyLimitsMapperImpl_Factory();
  }
}
