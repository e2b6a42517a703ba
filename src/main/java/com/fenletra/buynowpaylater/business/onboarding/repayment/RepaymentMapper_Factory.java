/*
 * Supplies RepaymentMapper instances for Dagger. create() returns one lazily built factory held in
 * InstanceHolder, and each get() returns a new mapper from newInstance().
 */
package com.fenletra.buynowpaylater.business.onboarding.repayment;

import dagger.internal.Factory;

public final class RepaymentMapper_Factory implements Factory<RepaymentMapper> {
  @Override
  public RepaymentMapper get() {
    return newInstance();
  }

  public static RepaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepaymentMapper newInstance() {
    return new RepaymentMapper();
  }

  private static final class InstanceHolder {
    static final RepaymentMapper_Factory INSTANCE = new RepaymentMapper_Factory();
  }
}
