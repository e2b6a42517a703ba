/*
 * Builds QrSavedWithdrawalsMapper objects for Dagger; newInstance() is the one place the mapper is
 * constructed, and get() uses it on every call.
 */
package com.fenletra.qrcardless.business.mapper;

import dagger.internal.Factory;

public final class QrSavedWithdrawalsMapper_Factory implements Factory<QrSavedWithdrawalsMapper> {
  @Override
  public QrSavedWithdrawalsMapper get() {
    return newInstance();
  }

  public static QrSavedWithdrawalsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrSavedWithdrawalsMapper newInstance() {
    return new QrSavedWithdrawalsMapper();
  }

  /**
   * Created once, on the first create() call, by JVM class initialisation.
   */
  private static final class InstanceHolder {
    static final QrSavedWithdrawalsMapper_Factory INSTANCE = new QrSavedWithdrawalsMapper_Factory();
  }
}
