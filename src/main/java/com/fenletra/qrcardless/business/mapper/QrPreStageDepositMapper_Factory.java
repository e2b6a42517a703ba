/*
 * Provides QrPreStageDepositMapper objects for Dagger; create() always hands back the same
 * factory, whose get() still builds a new mapper each time.
 */
package com.fenletra.qrcardless.business.mapper;

import dagger.internal.Factory;

public final class QrPreStageDepositMapper_Factory implements Factory<QrPreStageDepositMapper> {
  @Override
  public QrPreStageDepositMapper get() {
    return newInstance();
  }

  public static QrPreStageDepositMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrPreStageDepositMapper newInstance() {
    return new QrPreStageDepositMapper();
  }

  /**
   * Class initialisation makes this single instance thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final QrPreStageDepositMapper_Factory INSTANCE = new QrPreStageDepositMapper_Factory();
  }
}
