/*
 * Builds PayeeDetailsMapper objects for Dagger; every get() or newInstance() call returns a new
 * mapper, needing no dependencies.
 */
package com.fenletra.qrcardless.business.mapper;

import dagger.internal.Factory;

public final class PayeeDetailsMapper_Factory implements Factory<PayeeDetailsMapper> {
  @Override
  public PayeeDetailsMapper get() {
    return newInstance();
  }

  public static PayeeDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayeeDetailsMapper newInstance() {
    return new PayeeDetailsMapper();
  }

  /**
   * JVM class loading creates this shared factory once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final PayeeDetailsMapper_Factory INSTANCE = new PayeeDetailsMapper_Factory();
  }
}
