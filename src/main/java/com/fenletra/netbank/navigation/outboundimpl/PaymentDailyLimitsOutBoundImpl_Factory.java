/*
 * Supplies PaymentDailyLimitsOutBoundImpl objects, which need no arguments; create() hands out one
 * shared factory rather than a new one per caller.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;

public final class PaymentDailyLimitsOutBoundImpl_Factory implements Factory<PaymentDailyLimitsOutBoundImpl> {
  @Override
  public PaymentDailyLimitsOutBoundImpl get() {
    return newInstance();
  }

  public static PaymentDailyLimitsOutBoundImpl_Factory create() {
    // The factory has no state, so the holder's single instance is enough; get() still builds a
    // new object each time.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentDailyLimitsOutBoundImpl newInstance() {
    return new PaymentDailyLimitsOutBoundImpl();
  }

  private static final class InstanceHolder {
    static final PaymentDailyLimitsOutBoundImpl_Factory INSTANCE = new PaymentDailyLimitsOutBoundImpl_Factory();
  }
}
