/*
 * Supplies EligibleAccountViewItemMapperImpl without dependencies. Each get() or newInstance call
 * returns a new mapper, but every create call yields the same factory object.
 */
package com.fenletra.digitalwallet.tapandpay.ui.mapper.impl;

import dagger.internal.Factory;

public final class EligibleAccountViewItemMapperImpl_Factory implements Factory<EligibleAccountViewItemMapperImpl> {
  @Override
  public EligibleAccountViewItemMapperImpl get() {
    return newInstance();
  }

  public static EligibleAccountViewItemMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EligibleAccountViewItemMapperImpl newInstance() {
    return new EligibleAccountViewItemMapperImpl();
  }

  /**
   * The nested class is initialized lazily on first access, so the single factory is built once,
   * on demand, and thread-safely by the class loader.
   */
  private static final class InstanceHolder {
    static final EligibleAccountViewItemMapperImpl_Factory INSTANCE = new EligibleAccountViewItemMapperImpl_Factory();
  }
}
