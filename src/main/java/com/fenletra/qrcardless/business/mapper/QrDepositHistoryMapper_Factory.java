/*
 * Makes QrDepositHistoryMapper objects for Dagger: get() and newInstance() each construct a new
 * mapper, while create() reuses one factory.
 */
package com.fenletra.qrcardless.business.mapper;

import dagger.internal.Factory;

public final class QrDepositHistoryMapper_Factory implements Factory<QrDepositHistoryMapper> {
  @Override
  public QrDepositHistoryMapper get() {
    return newInstance();
  }

  public static QrDepositHistoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrDepositHistoryMapper newInstance() {
    return new QrDepositHistoryMapper();
  }

  /**
   * The JVM initialises this holder, and its single factory, on first use.
   */
  private static final class InstanceHolder {
    static final QrDepositHistoryMapper_Factory INSTANCE = new QrDepositHistoryMapper_Factory();
  }
}
