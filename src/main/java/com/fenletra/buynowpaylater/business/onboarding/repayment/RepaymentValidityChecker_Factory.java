/*
 * Supplies RepaymentValidityChecker instances for Dagger without any dependencies. create()
 * returns the single shared factory from InstanceHolder, and get() delegates to newInstance(), so
 * each call makes a new checker.
 */
package com.fenletra.buynowpaylater.business.onboarding.repayment;

import dagger.internal.Factory;

public final class RepaymentValidityChecker_Factory implements Factory<RepaymentValidityChecker> {
  @Override
  public RepaymentValidityChecker get() {
    return newInstance();
  }

  public static RepaymentValidityChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepaymentValidityChecker newInstance() {
    return new RepaymentValidityChecker();
  }

  private static final class InstanceHolder {
    static final RepaymentValidityChecker_Factory INSTANCE = new RepaymentValidityChecker_Factory();
  }
}
