/*
 * Creates RepaymentRules with no dependencies. get returns a new instance on every call, while
 * create returns one shared factory held lazily in InstanceHolder.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment;

import dagger.internal.Factory;

public final class RepaymentRules_Factory implements Factory<RepaymentRules> {
  @Override
  public RepaymentRules get() {
    return newInstance();
  }

  public static RepaymentRules_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepaymentRules newInstance() {
    return new RepaymentRules();
  }

  private static final class InstanceHolder {
    static final RepaymentRules_Factory INSTANCE = new RepaymentRules_Factory();
  }
}
