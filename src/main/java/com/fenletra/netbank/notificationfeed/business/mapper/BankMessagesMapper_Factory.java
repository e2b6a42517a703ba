/*
 * Supplies BankMessagesMapper, which needs no dependencies; one shared factory returns a new
 * mapper on every get.
 */
package com.fenletra.netbank.notificationfeed.business.mapper;

import dagger.internal.Factory;

public final class BankMessagesMapper_Factory implements Factory<BankMessagesMapper> {
  @Override
  public BankMessagesMapper get() {
    return newInstance();
  }

  public static BankMessagesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankMessagesMapper newInstance() {
    return new BankMessagesMapper();
  }

  /**
   * Holder class delays building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    static final BankMessagesMapper_Factory INSTANCE = new BankMessagesMapper_Factory();
  }
}
