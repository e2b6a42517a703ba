/*
 * Produces CommSecTransactionDetailsMapper for Dagger using its no-argument constructor. The
 * factory is shared through create(), but get() never reuses a mapper it built before.
 */
package com.fenletra.netbank.business.commsec.mapper;

import dagger.internal.Factory;

public final class CommSecTransactionDetailsMapper_Factory implements Factory<CommSecTransactionDetailsMapper> {
  @Override
  public CommSecTransactionDetailsMapper get() {
    return newInstance();
  }

  public static CommSecTransactionDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommSecTransactionDetailsMapper newInstance() {
    return new CommSecTransactionDetailsMapper();
  }

  /**
   * Created lazily on first access.
   */
  private static final class InstanceHolder {
    static final CommSecTransactionDetailsMapper_Factory INSTANCE = new CommSecTransactionDetailsMapper_Factory();
  }
}
