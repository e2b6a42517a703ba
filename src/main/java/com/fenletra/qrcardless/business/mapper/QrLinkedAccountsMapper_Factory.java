/*
 * Provides QrLinkedAccountsMapper objects for Dagger; the mapper takes no arguments, so each get()
 * simply constructs a new one.
 */
package com.fenletra.qrcardless.business.mapper;

import dagger.internal.Factory;

public final class QrLinkedAccountsMapper_Factory implements Factory<QrLinkedAccountsMapper> {
  @Override
  public QrLinkedAccountsMapper get() {
    return newInstance();
  }

  public static QrLinkedAccountsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrLinkedAccountsMapper newInstance() {
    return new QrLinkedAccountsMapper();
  }

  /**
   * Holder idiom: INSTANCE is created once, lazily, when create() first touches it.
   */
  private static final class InstanceHolder {
    static final QrLinkedAccountsMapper_Factory INSTANCE = new QrLinkedAccountsMapper_Factory();
  }
}
