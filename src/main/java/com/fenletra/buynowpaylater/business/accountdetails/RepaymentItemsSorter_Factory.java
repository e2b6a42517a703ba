/*
 * Dagger factory for RepaymentItemsSorter, which has no dependencies, so every get() simply
 * constructs a fresh sorter.
 */
package com.fenletra.buynowpaylater.business.accountdetails;

import dagger.internal.Factory;

public final class RepaymentItemsSorter_Factory implements Factory<RepaymentItemsSorter> {
  @Override
  public RepaymentItemsSorter get() {
    return newInstance();
  }

  public static RepaymentItemsSorter_Factory create() {
    // One factory instance is shared by all callers, initialised lazily on first use of
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static RepaymentItemsSorter newInstance() {
    return new RepaymentItemsSorter();
  }

  private static final class InstanceHolder {
    static final RepaymentItemsSorter_Factory INSTANCE = new RepaymentItemsSorter_Factory();
  }
}
