/*
 * Supplies QrAccountAddressBookMapper objects for Dagger; get() delegates to newInstance(), so
 * each call yields a new mapper.
 */
package com.fenletra.qrcardless.business.mapper;

import dagger.internal.Factory;

public final class QrAccountAddressBookMapper_Factory implements Factory<QrAccountAddressBookMapper> {
  @Override
  public QrAccountAddressBookMapper get() {
    return newInstance();
  }

  public static QrAccountAddressBookMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrAccountAddressBookMapper newInstance() {
    return new QrAccountAddressBookMapper();
  }

  /**
   * Loaded on the first create() call, giving one lazily built, thread-safe shared factory.
   */
  private static final class InstanceHolder {
    static final QrAccountAddressBookMapper_Factory INSTANCE = new QrAccountAddressBookMapper_Factory();
  }
}
